/*
 * Yields the MultiChoiceSettingsDao binding. A SettingsDb obtained from the provider goes into
 * DbModule's provideMultiChoiceSettingsDao, and a null return throws NullPointerException instead
 * of being injected.
 */
package iq.almanasa.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.settings.local.db.MultiChoiceSettingsDao;
import iq.almanasa.android.data.settings.local.db.SettingsDb;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class DbModule_ProvideMultiChoiceSettingsDaoFactory implements Factory<MultiChoiceSettingsDao> {
  private final Provider<SettingsDb> settingsDbProvider;

  public DbModule_ProvideMultiChoiceSettingsDaoFactory(Provider<SettingsDb> settingsDbProvider) {
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public MultiChoiceSettingsDao get() {
    // Resolving the database inside get(), rather than in the constructor, defers building it
    // until the DAO is actually needed.
    return provideMultiChoiceSettingsDao(settingsDbProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the input-free factories that share one instance.
   */
  public static DbModule_ProvideMultiChoiceSettingsDaoFactory create(
      Provider<SettingsDb> settingsDbProvider) {
    return new DbModule_ProvideMultiChoiceSettingsDaoFactory(settingsDbProvider);
  }

  public static MultiChoiceSettingsDao provideMultiChoiceSettingsDao(SettingsDb settingsDb) {
    return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideMultiChoiceSettingsDao(settingsDb));
  }
}
