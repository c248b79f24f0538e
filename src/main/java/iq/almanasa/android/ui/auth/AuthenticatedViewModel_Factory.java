/*
 * Supplies AuthenticatedViewModel to Dagger from three dependencies: an ApplicationStateManager,
 * an AppAuthHandler and an AuthProcess. get() reads each provider once and passes the three values
 * to newInstance, which calls the constructor. create() bundles the providers into a new factory.
 */
package iq.almanasa.android.ui.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, and the factory keeps nothing, so every get() yields a new view model, each with its
 * own AuthProcess taken from that provider.
 */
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
public final class AuthenticatedViewModel_Factory implements Factory<AuthenticatedViewModel> {
  private final Provider<ApplicationStateManager> aStateManagerProvider;

  private final Provider<AppAuthHandler> appauthProvider;

  private final Provider<AuthProcess> authProcessProvider;

  public AuthenticatedViewModel_Factory(Provider<ApplicationStateManager> aStateManagerProvider,
      Provider<AppAuthHandler> appauthProvider, Provider<AuthProcess> authProcessProvider) {
    this.aStateManagerProvider = aStateManagerProvider;
    this.appauthProvider = appauthProvider;
    this.authProcessProvider = authProcessProvider;
  }

  @Override
  public AuthenticatedViewModel get() {
    // Providers are read left to right: state manager, auth handler, auth process. The same order
    // is kept in the constructor call.
    return newInstance(aStateManagerProvider.get(), appauthProvider.get(), authProcessProvider.get());
  }

  public static AuthenticatedViewModel_Factory create(
      Provider<ApplicationStateManager> aStateManagerProvider,
      Provider<AppAuthHandler> appauthProvider, Provider<AuthProcess> authProcessProvider) {
    return new AuthenticatedViewModel_Factory(aStateManagerProvider, appauthProvider, authProcessProvider);
  }

  public static AuthenticatedViewModel newInstance(ApplicationStateManager aStateManager,
      AppAuthHandler appauth, AuthProcess authProcess) {
    return new AuthenticatedViewModel(aStateManager, appauth, authProcess);
  }
}
