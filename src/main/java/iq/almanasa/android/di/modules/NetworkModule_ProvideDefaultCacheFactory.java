/*
 * Supplies the unqualified OkHttp Cache by passing a Context from the stored provider to
 * NetworkModule.provideDefaultCache and refusing a null result.
 */
package iq.almanasa.android.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideDefaultCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideDefaultCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched on each call and nothing is stored, so every get asks the module for a
   * Cache again.
   */
  @Override
  public Cache get() {
    return provideDefaultCache(contextProvider.get());
  }

  public static NetworkModule_ProvideDefaultCacheFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NetworkModule_ProvideDefaultCacheFactory(contextProvider);
  }

  /**
   * Ends in a NullPointerException from checkNotNullFromProvides when the module returns null.
   */
  public static Cache provideDefaultCache(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultCache(context));
  }
}
