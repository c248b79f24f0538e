/*
 * Builds a SessionManager from the AuthProcess its provider supplies, through get() and
 * newInstance, and create() builds the factory itself. get() caches nothing; the Singleton scope
 * recorded on the class is what lets the component keep a single instance.
 */
package iq.almanasa.android.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.ui.auth.AuthProcess;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<AuthProcess> authProcessProvider;

  public SessionManager_Factory(Provider<AuthProcess> authProcessProvider) {
    this.authProcessProvider = authProcessProvider;
  }

  @Override
  public SessionManager get() {
    // Each call constructs a new SessionManager.
    return newInstance(authProcessProvider.get());
  }

  public static SessionManager_Factory create(Provider<AuthProcess> authProcessProvider) {
    return new SessionManager_Factory(authProcessProvider);
  }

  public static SessionManager newInstance(AuthProcess authProcess) {
    return new SessionManager(authProcess);
  }
}
