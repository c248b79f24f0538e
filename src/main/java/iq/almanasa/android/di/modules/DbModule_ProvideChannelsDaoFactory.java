/*
 * Provides ChannelsDao from a HomeDB. get() resolves the database through its provider, then
 * DbModule's provideChannelsDao yields the DAO, and a null result throws NullPointerException.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.local.db.ChannelsDao;
import iq.almanasa.android.data.local.db.HomeDB;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class DbModule_ProvideChannelsDaoFactory implements Factory<ChannelsDao> {
  private final Provider<HomeDB> homeDBProvider;

  public DbModule_ProvideChannelsDaoFactory(Provider<HomeDB> homeDBProvider) {
    this.homeDBProvider = homeDBProvider;
  }

  @Override
  public ChannelsDao get() {
    // The HomeDB provider is called on every get(). For example, two requests for the DAO mean two
    // provider calls, and whether both return the same database is up to that provider.
    return provideChannelsDao(homeDBProvider.get());
  }

  public static DbModule_ProvideChannelsDaoFactory create(Provider<HomeDB> homeDBProvider) {
    return new DbModule_ProvideChannelsDaoFactory(homeDBProvider);
  }

  public static ChannelsDao provideChannelsDao(HomeDB homeDB) {
    return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideChannelsDao(homeDB));
  }
}
