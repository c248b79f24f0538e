/*
 * Produces the Retrofit that carries the AlmanasaRetrofit qualifier, the qualifier the AlmanasaApi
 * and AlmanasaEpomApi factories also record. get() fetches an OkHttp client builder and the
 * authorization interceptor, then the module combines them into a Retrofit, which is checked
 * against null before it is returned. The SSO and TV Retrofit factories take the same two input
 * types and differ only in the module method they call and the qualifiers they record.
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
@QualifierMetadata("iq.almanasa.android.di.qualifiers.AlmanasaRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideAlmanasaRetrofitFactory implements Factory<Retrofit> {
  /**
   * A builder rather than a finished client is injected; OkHttpClient.Builder is mutable, so if
   * the same builder instance is handed to more than one factory, changes one module method makes
   * to it are visible to the others.
   */
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<AlmanasaAuthorizationInterceptor> almanasaAuthorizationInterceptorProvider;

  public NetworkModule_ProvideAlmanasaRetrofitFactory(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<AlmanasaAuthorizationInterceptor> almanasaAuthorizationInterceptorProvider) {
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.almanasaAuthorizationInterceptorProvider = almanasaAuthorizationInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is requested before the interceptor, following argument order.
    return provideAlmanasaRetrofit(okHttpBuilderProvider.get(), almanasaAuthorizationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAlmanasaRetrofitFactory create(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<AlmanasaAuthorizationInterceptor> almanasaAuthorizationInterceptorProvider) {
    return new NetworkModule_ProvideAlmanasaRetrofitFactory(okHttpBuilderProvider, almanasaAuthorizationInterceptorProvider);
  }

  public static Retrofit provideAlmanasaRetrofit(OkHttpClient.Builder okHttpBuilder,
      AlmanasaAuthorizationInterceptor almanasaAuthorizationInterceptor) {
    // A null Retrofit from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlmanasaRetrofit(okHttpBuilder, almanasaAuthorizationInterceptor));
  }
}
