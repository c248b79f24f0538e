/*
 * Supplies TVFavouriteChannelsDao by resolving a TVDB through its provider and letting DbModule's
 * provideTVFavouriteChannelsDao derive the DAO. A null result throws.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.tv.local.db.TVDB;
import iq.almanasa.android.data.tv.local.db.TVFavouriteChannelsDao;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class DbModule_ProvideTVFavouriteChannelsDaoFactory implements Factory<TVFavouriteChannelsDao> {
  private final Provider<TVDB> tvDBProvider;

  public DbModule_ProvideTVFavouriteChannelsDaoFactory(Provider<TVDB> tvDBProvider) {
    this.tvDBProvider = tvDBProvider;
  }

  @Override
  public TVFavouriteChannelsDao get() {
    // The TVDB is requested on every get(), so it is built no earlier than the first DAO request,
    // and this factory stores neither object.
    return provideTVFavouriteChannelsDao(tvDBProvider.get());
  }

  public static DbModule_ProvideTVFavouriteChannelsDaoFactory create(
      Provider<TVDB> tvDBProvider) {
    return new DbModule_ProvideTVFavouriteChannelsDaoFactory(tvDBProvider);
  }

  /**
   * Static helper for callers that already hold a TVDB.
   */
  public static TVFavouriteChannelsDao provideTVFavouriteChannelsDao(TVDB tvdb) {
    return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideTVFavouriteChannelsDao(tvdb));
  }
}
