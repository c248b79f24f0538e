/*
 * Produces the Retrofit recorded with the AlmanasaTvRetrofit qualifier, which the AlmanasaTvApi
 * factory also records. get() asks for an OkHttp client builder and the authorization interceptor,
 * and the module's provideAlmanasaTvRetrofit combines them; a null result is rejected. It takes
 * the same input types as the other two Retrofit factories but is the only one that also records
 * the Cached qualifier.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.remote.api.AlmanasaAuthorizationInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Two qualifiers are recorded here, AlmanasaTvRetrofit and Cached, where the other Retrofit
 * factories record one each; which element carries each qualifier is set in the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "iq.almanasa.android.di.qualifiers.AlmanasaTvRetrofit",
    "iq.almanasa.android.di.qualifiers.Cached"
})
@DaggerGenerated
public final class NetworkModule_ProvideAlmanasaTvRetrofitFactory implements Factory<Retrofit> {
  // Both inputs are held as providers and resolved again on every get().
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<AlmanasaAuthorizationInterceptor> almanasaAuthorizationInterceptorProvider;

  public NetworkModule_ProvideAlmanasaTvRetrofitFactory(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<AlmanasaAuthorizationInterceptor> almanasaAuthorizationInterceptorProvider) {
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.almanasaAuthorizationInterceptorProvider = almanasaAuthorizationInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is requested first, then the interceptor, as Java evaluates arguments left to
    // right.
    return provideAlmanasaTvRetrofit(okHttpBuilderProvider.get(), almanasaAuthorizationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAlmanasaTvRetrofitFactory create(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<AlmanasaAuthorizationInterceptor> almanasaAuthorizationInterceptorProvider) {
    return new NetworkModule_ProvideAlmanasaTvRetrofitFactory(okHttpBuilderProvider, almanasaAuthorizationInterceptorProvider);
  }

  public static Retrofit provideAlmanasaTvRetrofit(OkHttpClient.Builder okHttpBuilder,
      AlmanasaAuthorizationInterceptor almanasaAuthorizationInterceptor) {
    // A null Retrofit from the module throws a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlmanasaTvRetrofit(okHttpBuilder, almanasaAuthorizationInterceptor));
  }
}
