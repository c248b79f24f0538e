/*
 * Builds the Retrofit qualified as VoucherRetrofit by passing an OkHttpClient.Builder and an
 * AlmanasaAuthorizationInterceptor to NetworkModule.provideVoucherRetrofit. Both inputs come from
 * providers stored at construction and are read only when get runs. A null result from the module
 * is rejected.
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
@QualifierMetadata("iq.almanasa.android.di.qualifiers.VoucherRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideVoucherRetrofitFactory implements Factory<Retrofit> {
  /**
   * The builder obtained from this provider is read once per get and handed to the module method
   * as it is.
   */
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  /**
   * Yields the interceptor that the module method receives alongside the builder.
   */
  private final Provider<AlmanasaAuthorizationInterceptor> almanasaAuthorizationInterceptorProvider;

  public NetworkModule_ProvideVoucherRetrofitFactory(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<AlmanasaAuthorizationInterceptor> almanasaAuthorizationInterceptorProvider) {
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.almanasaAuthorizationInterceptorProvider = almanasaAuthorizationInterceptorProvider;
  }

  /**
   * Fetches the builder and then the interceptor on every call and keeps neither. Repeated calls
   * therefore ask the module again unless the caller holds on to the result.
   */
  @Override
  public Retrofit get() {
    return provideVoucherRetrofit(okHttpBuilderProvider.get(), almanasaAuthorizationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideVoucherRetrofitFactory create(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<AlmanasaAuthorizationInterceptor> almanasaAuthorizationInterceptorProvider) {
    return new NetworkModule_ProvideVoucherRetrofitFactory(okHttpBuilderProvider, almanasaAuthorizationInterceptorProvider);
  }

  /**
   * Static form that needs no factory instance. It throws a NullPointerException through
   * checkNotNullFromProvides if the module returns null.
   */
  public static Retrofit provideVoucherRetrofit(OkHttpClient.Builder okHttpBuilder,
      AlmanasaAuthorizationInterceptor almanasaAuthorizationInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVoucherRetrofit(okHttpBuilder, almanasaAuthorizationInterceptor));
  }
}
