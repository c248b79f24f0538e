/*
 * Builds the authorization interceptor from a session manager through the module. No qualifier is
 * recorded, so this binding has the unqualified AlmanasaAuthorizationInterceptor type that the
 * three Retrofit factories in this package each take as input. The Singleton scope is only
 * recorded in the annotation; get() itself calls the module each time.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.remote.api.AlmanasaAuthorizationInterceptor;
import iq.almanasa.android.utils.SessionManager;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAlmanasaAuthorizationInterceptorFactory implements Factory<AlmanasaAuthorizationInterceptor> {
  /**
   * The session manager is resolved on each get(), just before the module is called.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public NetworkModule_ProvideAlmanasaAuthorizationInterceptorFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AlmanasaAuthorizationInterceptor get() {
    return provideAlmanasaAuthorizationInterceptor(sessionManagerProvider.get());
  }

  public static NetworkModule_ProvideAlmanasaAuthorizationInterceptorFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvideAlmanasaAuthorizationInterceptorFactory(sessionManagerProvider);
  }

  public static AlmanasaAuthorizationInterceptor provideAlmanasaAuthorizationInterceptor(
      SessionManager sessionManager) {
    // A null interceptor from the module throws a NullPointerException here instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlmanasaAuthorizationInterceptor(sessionManager));
  }
}
