/*
 * Produces the Retrofit recorded with the AlmanasaSsoRetrofit qualifier, the qualifier the
 * AlmanasaSsoApi factory also records. get() asks for an OkHttp client builder and the
 * authorization interceptor, and the module's provideAlmanasaSsoRetrofit combines them. Its input
 * types match the AlmanasaRetrofit factory exactly, so the qualifier and the module method called
 * are what separate the two Retrofits.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("iq.almanasa.android.di.qualifiers.AlmanasaSsoRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideAlmanasaSsoRetrofitFactory implements Factory<Retrofit> {
  /**
   * Both inputs are held as providers and are asked for fresh values on every get().
   */
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<AlmanasaAuthorizationInterceptor> almanasaAuthorizationInterceptorProvider;

  public NetworkModule_ProvideAlmanasaSsoRetrofitFactory(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<AlmanasaAuthorizationInterceptor> almanasaAuthorizationInterceptorProvider) {
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.almanasaAuthorizationInterceptorProvider = almanasaAuthorizationInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is requested first, then the interceptor, as Java evaluates arguments left to
    // right.
    return provideAlmanasaSsoRetrofit(okHttpBuilderProvider.get(), almanasaAuthorizationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAlmanasaSsoRetrofitFactory create(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<AlmanasaAuthorizationInterceptor> almanasaAuthorizationInterceptorProvider) {
    return new NetworkModule_ProvideAlmanasaSsoRetrofitFactory(okHttpBuilderProvider, almanasaAuthorizationInterceptorProvider);
  }

  public static Retrofit provideAlmanasaSsoRetrofit(OkHttpClient.Builder okHttpBuilder,
      AlmanasaAuthorizationInterceptor almanasaAuthorizationInterceptor) {
    // A null Retrofit from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlmanasaSsoRetrofit(okHttpBuilder, almanasaAuthorizationInterceptor));
  }
}
