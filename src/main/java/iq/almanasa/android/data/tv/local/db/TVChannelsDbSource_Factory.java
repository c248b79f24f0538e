/*
 * Builds TVChannelsDbSource for Dagger from a provider of TVFavouriteChannelsDao. The DAO is its
 * only dependency.
 */
package iq.almanasa.android.data.tv.local.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TVChannelsDbSource_Factory implements Factory<TVChannelsDbSource> {
  // Holding a provider instead of the DAO itself defers resolution until get runs.
  private final Provider<TVFavouriteChannelsDao> tvFavouriteChannelsDaoProvider;

  public TVChannelsDbSource_Factory(
      Provider<TVFavouriteChannelsDao> tvFavouriteChannelsDaoProvider) {
    this.tvFavouriteChannelsDaoProvider = tvFavouriteChannelsDaoProvider;
  }

  @Override
  public TVChannelsDbSource get() {
    // Resolves the DAO anew and wraps it in a fresh TVChannelsDbSource on every call, with no
    // caching in the factory.
    return newInstance(tvFavouriteChannelsDaoProvider.get());
  }

  public static TVChannelsDbSource_Factory create(
      Provider<TVFavouriteChannelsDao> tvFavouriteChannelsDaoProvider) {
    // Each call yields a separate factory bound to the given provider.
    return new TVChannelsDbSource_Factory(tvFavouriteChannelsDaoProvider);
  }

  public static TVChannelsDbSource newInstance(TVFavouriteChannelsDao tvFavouriteChannelsDao) {
    // Passes the DAO straight into the source's constructor.
    return new TVChannelsDbSource(tvFavouriteChannelsDao);
  }
}
