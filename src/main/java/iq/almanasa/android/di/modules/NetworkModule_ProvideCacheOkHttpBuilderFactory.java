/*
 * Supplies the OkHttpClient.Builder qualified as Cached by handing a builder and a Cache, each
 * pulled from its own provider, to NetworkModule.provideCacheOkHttpBuilder and rejecting a null
 * result. The constructor and create only store the two providers, and nothing is fetched until
 * get runs.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("iq.almanasa.android.di.qualifiers.Cached")
@DaggerGenerated
public final class NetworkModule_ProvideCacheOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideCacheOkHttpBuilderFactory(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<Cache> cacheProvider) {
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Both providers are asked again on every call, builder first and then cache. Nothing is kept
   * here, so whether callers share one builder depends on those providers.
   */
  @Override
  public OkHttpClient.Builder get() {
    return provideCacheOkHttpBuilder(okHttpBuilderProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_ProvideCacheOkHttpBuilderFactory create(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideCacheOkHttpBuilderFactory(okHttpBuilderProvider, cacheProvider);
  }

  /**
   * Static path that bypasses the providers. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, and otherwise passes the builder through
   * unchanged.
   */
  public static OkHttpClient.Builder provideCacheOkHttpBuilder(OkHttpClient.Builder okHttpBuilder, Cache cache) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCacheOkHttpBuilder(okHttpBuilder, cache));
  }
}
