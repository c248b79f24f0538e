/*
 * Provides SingleChoiceSettingsDao. get() takes a SettingsDb from its provider and passes it to
 * DbModule's provideSingleChoiceSettingsDao, which must return a non-null DAO or the call throws.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.settings.local.db.SettingsDb;
import iq.almanasa.android.data.settings.local.db.SingleChoiceSettingsDao;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class DbModule_ProvideSingleChoiceSettingsDaoFactory implements Factory<SingleChoiceSettingsDao> {
  private final Provider<SettingsDb> settingsDbProvider;

  public DbModule_ProvideSingleChoiceSettingsDaoFactory(Provider<SettingsDb> settingsDbProvider) {
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public SingleChoiceSettingsDao get() {
    // The database is fetched only inside get(), so creating the factory does not touch the
    // SettingsDb binding. Every call repeats both steps.
    return provideSingleChoiceSettingsDao(settingsDbProvider.get());
  }

  public static DbModule_ProvideSingleChoiceSettingsDaoFactory create(
      Provider<SettingsDb> settingsDbProvider) {
    return new DbModule_ProvideSingleChoiceSettingsDaoFactory(settingsDbProvider);
  }

  /**
   * Static path for callers that already hold a SettingsDb.
   */
  public static SingleChoiceSettingsDao provideSingleChoiceSettingsDao(SettingsDb settingsDb) {
    return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideSingleChoiceSettingsDao(settingsDb));
  }
}
