/*
 * Creates the HomeDB binding by passing a Context from its provider to DbModule's provideHomeDB
 * and throwing if the result is null.
 */
package iq.almanasa.android.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.local.db.HomeDB;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class DbModule_ProvideHomeDBFactory implements Factory<HomeDB> {
  private final Provider<Context> contextProvider;

  public DbModule_ProvideHomeDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeDB get() {
    // The Context is looked up at call time. This class stores no database, so each get() runs the
    // module method again.
    return provideHomeDB(contextProvider.get());
  }

  public static DbModule_ProvideHomeDBFactory create(Provider<Context> contextProvider) {
    return new DbModule_ProvideHomeDBFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context.
   */
  public static HomeDB provideHomeDB(Context context) {
    return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideHomeDB(context));
  }
}
