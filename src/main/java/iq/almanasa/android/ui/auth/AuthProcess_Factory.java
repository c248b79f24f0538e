/*
 * Supplies AuthProcess to Dagger from an ApplicationStateManager and an AppAuthHandler, each held
 * behind its own provider. get() reads both providers and passes the values to newInstance, which
 * calls the two-argument constructor. create() builds a factory from the two providers.
 */
package iq.almanasa.android.ui.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthProcess_Factory implements Factory<AuthProcess> {
  private final Provider<ApplicationStateManager> aStateManagerProvider;

  private final Provider<AppAuthHandler> appauthProvider;

  public AuthProcess_Factory(Provider<ApplicationStateManager> aStateManagerProvider,
      Provider<AppAuthHandler> appauthProvider) {
    this.aStateManagerProvider = aStateManagerProvider;
    this.appauthProvider = appauthProvider;
  }

  @Override
  public AuthProcess get() {
    // The state manager is read before the auth handler. The argument order must match the
    // AuthProcess constructor, because both parameters have different types but sit in fixed
    // positions.
    return newInstance(aStateManagerProvider.get(), appauthProvider.get());
  }

  public static AuthProcess_Factory create(Provider<ApplicationStateManager> aStateManagerProvider,
      Provider<AppAuthHandler> appauthProvider) {
    return new AuthProcess_Factory(aStateManagerProvider, appauthProvider);
  }

  public static AuthProcess newInstance(ApplicationStateManager aStateManager,
      AppAuthHandler appauth) {
    return new AuthProcess(aStateManager, appauth);
  }
}
