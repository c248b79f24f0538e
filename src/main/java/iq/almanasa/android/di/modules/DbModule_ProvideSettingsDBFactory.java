/*
 * Creates the SettingsDb binding from a Context taken from its provider, via DbModule's
 * provideSettingsDB, and fails if that returns null.
 */
package iq.almanasa.android.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.settings.local.db.SettingsDb;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class DbModule_ProvideSettingsDBFactory implements Factory<SettingsDb> {
  private final Provider<Context> contextProvider;

  public DbModule_ProvideSettingsDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsDb get() {
    // The Context is resolved at call time and nothing is cached here, so each get() invokes the
    // module method again.
    return provideSettingsDB(contextProvider.get());
  }

  public static DbModule_ProvideSettingsDBFactory create(Provider<Context> contextProvider) {
    return new DbModule_ProvideSettingsDBFactory(contextProvider);
  }

  /**
   * Throws NullPointerException rather than passing a null database on.
   */
  public static SettingsDb provideSettingsDB(Context context) {
    return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideSettingsDB(context));
  }
}
