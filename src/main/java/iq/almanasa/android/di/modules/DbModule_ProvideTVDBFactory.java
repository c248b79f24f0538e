/*
 * Builds the TVDB binding by giving a Context from its provider to DbModule's provideTVDB,
 * throwing NullPointerException on a null result.
 */
package iq.almanasa.android.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.tv.local.db.TVDB;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class DbModule_ProvideTVDBFactory implements Factory<TVDB> {
  private final Provider<Context> contextProvider;

  public DbModule_ProvideTVDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TVDB get() {
    // The Context is fetched per call. The class keeps no database, so the recorded singleton
    // scope is not enforced here.
    return provideTVDB(contextProvider.get());
  }

  public static DbModule_ProvideTVDBFactory create(Provider<Context> contextProvider) {
    return new DbModule_ProvideTVDBFactory(contextProvider);
  }

  /**
   * Static form taking the Context directly.
   */
  public static TVDB provideTVDB(Context context) {
    return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideTVDB(context));
  }
}
