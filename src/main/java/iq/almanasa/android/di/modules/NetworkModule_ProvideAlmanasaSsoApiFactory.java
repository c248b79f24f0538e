/*
 * Creates the AlmanasaSsoApi service from a Retrofit through the module. It records the
 * AlmanasaSsoRetrofit qualifier, matching the SSO Retrofit factory, so this service is set apart
 * from the APIs recorded with the AlmanasaRetrofit or TV qualifiers.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.remote.api.AlmanasaSsoApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("iq.almanasa.android.di.qualifiers.AlmanasaSsoRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideAlmanasaSsoApiFactory implements Factory<AlmanasaSsoApi> {
  /**
   * The Retrofit is fetched from this provider on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAlmanasaSsoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlmanasaSsoApi get() {
    return provideAlmanasaSsoApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAlmanasaSsoApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAlmanasaSsoApiFactory(retrofitProvider);
  }

  public static AlmanasaSsoApi provideAlmanasaSsoApi(Retrofit retrofit) {
    // A null service from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlmanasaSsoApi(retrofit));
  }
}
