/*
 * Supplies the SessionManager binding: get() pulls an AuthProcess from its provider and hands it
 * to AuthModule's provideSessionManager, which must not return null. The singleton scope is only
 * recorded as metadata, and this class keeps no cached SessionManager.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.ui.auth.AuthProcess;
import iq.almanasa.android.utils.SessionManager;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class AuthModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final Provider<AuthProcess> authProcessProvider;

  public AuthModule_ProvideSessionManagerFactory(Provider<AuthProcess> authProcessProvider) {
    this.authProcessProvider = authProcessProvider;
  }

  @Override
  public SessionManager get() {
    // The AuthProcess is fetched on every call rather than at construction, so it is only built
    // when a SessionManager is actually requested.
    return provideSessionManager(authProcessProvider.get());
  }

  public static AuthModule_ProvideSessionManagerFactory create(
      Provider<AuthProcess> authProcessProvider) {
    return new AuthModule_ProvideSessionManagerFactory(authProcessProvider);
  }

  public static SessionManager provideSessionManager(AuthProcess authProcess) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideSessionManager(authProcess));
  }
}
