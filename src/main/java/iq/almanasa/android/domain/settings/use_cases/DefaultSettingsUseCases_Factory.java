package iq.almanasa.android.domain.settings.use_cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.settings.repository.SettingsRepository;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSettingsUseCases_Factory implements Factory<DefaultSettingsUseCases> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DefaultSettingsUseCases_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DefaultSettingsUseCases get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static DefaultSettingsUseCases_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DefaultSettingsUseCases_Factory(settingsRepositoryProvider);
  }

  public static DefaultSettingsUseCases newInstance(SettingsRepository settingsRepository) {
    return new DefaultSettingsUseCases(settingsRepository);
  }
}
