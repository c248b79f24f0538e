/*
 * Provides BinarySettingsDao by taking a SettingsDb from its provider and letting DbModule derive
 * the DAO from it. A null DAO makes the call throw.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.settings.local.db.BinarySettingsDao;
import iq.almanasa.android.data.settings.local.db.SettingsDb;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class DbModule_ProvideBinarySettingsDaoFactory implements Factory<BinarySettingsDao> {
  private final Provider<SettingsDb> settingsDbProvider;

  public DbModule_ProvideBinarySettingsDaoFactory(Provider<SettingsDb> settingsDbProvider) {
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public BinarySettingsDao get() {
    // Each call fetches the SettingsDb first, so the database binding must be resolvable whenever
    // the DAO is requested. This class holds no cached DAO.
    return provideBinarySettingsDao(settingsDbProvider.get());
  }

  public static DbModule_ProvideBinarySettingsDaoFactory create(
      Provider<SettingsDb> settingsDbProvider) {
    return new DbModule_ProvideBinarySettingsDaoFactory(settingsDbProvider);
  }

  /**
   * Static entry point that skips the provider when a SettingsDb is already at hand.
   */
  public static BinarySettingsDao provideBinarySettingsDao(SettingsDb settingsDb) {
    return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideBinarySettingsDao(settingsDb));
  }
}
