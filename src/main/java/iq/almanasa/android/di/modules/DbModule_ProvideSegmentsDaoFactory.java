/*
 * Supplies SegmentsDao by resolving a HomeDB through its provider and handing it to DbModule's
 * provideSegmentsDao. A null DAO throws NullPointerException.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.local.db.HomeDB;
import iq.almanasa.android.data.local.db.SegmentsDao;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class DbModule_ProvideSegmentsDaoFactory implements Factory<SegmentsDao> {
  private final Provider<HomeDB> homeDBProvider;

  public DbModule_ProvideSegmentsDaoFactory(Provider<HomeDB> homeDBProvider) {
    this.homeDBProvider = homeDBProvider;
  }

  @Override
  public SegmentsDao get() {
    // The lookup happens per call, so the factory can be built before any database exists.
    return provideSegmentsDao(homeDBProvider.get());
  }

  public static DbModule_ProvideSegmentsDaoFactory create(Provider<HomeDB> homeDBProvider) {
    return new DbModule_ProvideSegmentsDaoFactory(homeDBProvider);
  }

  /**
   * Static helper shared by get() and by callers that hold a HomeDB directly.
   */
  public static SegmentsDao provideSegmentsDao(HomeDB homeDB) {
    return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideSegmentsDao(homeDB));
  }
}
