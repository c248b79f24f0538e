/*
 * Creates the AlmanasaTvApi service from a Retrofit through the module. It records the
 * AlmanasaTvRetrofit qualifier, which the TV Retrofit factory records too, setting this service
 * apart from the APIs tied to the AlmanasaRetrofit or SSO qualifiers.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.remote.api.AlmanasaTvApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("iq.almanasa.android.di.qualifiers.AlmanasaTvRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideAlmanasaTvApiFactory implements Factory<AlmanasaTvApi> {
  /**
   * The Retrofit is fetched from this provider on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAlmanasaTvApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlmanasaTvApi get() {
    return provideAlmanasaTvApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAlmanasaTvApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAlmanasaTvApiFactory(retrofitProvider);
  }

  public static AlmanasaTvApi provideAlmanasaTvApi(Retrofit retrofit) {
    // A null service from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlmanasaTvApi(retrofit));
  }
}
