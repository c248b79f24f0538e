/*
 * Creates the AlmanasaEpomApi service from a Retrofit through the module. It records the same
 * AlmanasaRetrofit qualifier as the AlmanasaApi factory, so both services are tied to a Retrofit
 * carrying that qualifier rather than the SSO or TV one.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.remote.api.AlmanasaEpomApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("iq.almanasa.android.di.qualifiers.AlmanasaRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideAlmanasaEpomApiFactory implements Factory<AlmanasaEpomApi> {
  /**
   * The Retrofit is fetched from this provider on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAlmanasaEpomApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlmanasaEpomApi get() {
    return provideAlmanasaEpomApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAlmanasaEpomApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAlmanasaEpomApiFactory(retrofitProvider);
  }

  public static AlmanasaEpomApi provideAlmanasaEpomApi(Retrofit retrofit) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlmanasaEpomApi(retrofit));
  }
}
