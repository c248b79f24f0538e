/*
 * Creates TVChannelDbSource objects for Dagger. Its only dependency is the favourite-channels DAO,
 * fetched from the stored provider each time get() is called and handed straight to the source's
 * constructor.
 */
package iq.almanasa.android.data.tv.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.tv.local.db.TVFavouriteChannelsDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TVChannelDbSource_Factory implements Factory<TVChannelDbSource> {
  private final Provider<TVFavouriteChannelsDao> tvFavouriteChannelsDaoProvider;

  public TVChannelDbSource_Factory(
      Provider<TVFavouriteChannelsDao> tvFavouriteChannelsDaoProvider) {
    this.tvFavouriteChannelsDaoProvider = tvFavouriteChannelsDaoProvider;
  }

  @Override
  public TVChannelDbSource get() {
    return newInstance(tvFavouriteChannelsDaoProvider.get());
  }

  public static TVChannelDbSource_Factory create(
      Provider<TVFavouriteChannelsDao> tvFavouriteChannelsDaoProvider) {
    // Unlike the mapper factories, this factory carries a provider, so create() builds a new
    // factory object on each call instead of reusing a shared one.
    return new TVChannelDbSource_Factory(tvFavouriteChannelsDaoProvider);
  }

  public static TVChannelDbSource newInstance(TVFavouriteChannelsDao tvFavouriteChannelsDao) {
    return new TVChannelDbSource(tvFavouriteChannelsDao);
  }
}
