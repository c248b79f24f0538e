/*
 * Provides SegmentChannelDao from a HomeDB. get() pulls the database from its provider, and
 * DbModule's provideSegmentChannelsDao turns it into the DAO, rejecting null.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.local.db.HomeDB;
import iq.almanasa.android.data.local.db.SegmentChannelDao;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class DbModule_ProvideSegmentChannelsDaoFactory implements Factory<SegmentChannelDao> {
  private final Provider<HomeDB> homeDBProvider;

  public DbModule_ProvideSegmentChannelsDaoFactory(Provider<HomeDB> homeDBProvider) {
    this.homeDBProvider = homeDBProvider;
  }

  @Override
  public SegmentChannelDao get() {
    // No result is kept between calls, so repeated get() calls reach both the provider and the
    // module method again.
    return provideSegmentChannelsDao(homeDBProvider.get());
  }

  public static DbModule_ProvideSegmentChannelsDaoFactory create(Provider<HomeDB> homeDBProvider) {
    return new DbModule_ProvideSegmentChannelsDaoFactory(homeDBProvider);
  }

  /**
   * Usable without a factory when a HomeDB is already available.
   */
  public static SegmentChannelDao provideSegmentChannelsDao(HomeDB homeDB) {
    return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideSegmentChannelsDao(homeDB));
  }
}
