/*
 * Turns a Retrofit into the AlmanasaApi service through the module. It records the
 * AlmanasaRetrofit qualifier, the same one the AlmanasaRetrofit factory records, which separates
 * it from the SSO and TV API factories that take the same Retrofit type.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.remote.api.AlmanasaApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("iq.almanasa.android.di.qualifiers.AlmanasaRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideAlmanasaApiFactory implements Factory<AlmanasaApi> {
  /**
   * Only the Retrofit is injected; the Singleton scope recorded above does not make this factory
   * cache what it builds.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAlmanasaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlmanasaApi get() {
    return provideAlmanasaApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAlmanasaApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAlmanasaApiFactory(retrofitProvider);
  }

  public static AlmanasaApi provideAlmanasaApi(Retrofit retrofit) {
    // A null service from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlmanasaApi(retrofit));
  }
}
