/*
 * Builds SettingsViewModel for Dagger from three providers fixed at construction: settings use
 * cases, a GetTVCollectionsUseCase and the SessionManager. get asks each provider for an instance,
 * left to right, and hands them to newInstance, which calls the ViewModel constructor in that same
 * order. create is a static alternative to the constructor.
 */
package iq.almanasa.android.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases;
import iq.almanasa.android.domain.tv.use_cases.contract.GetTVCollectionsUseCase;
import iq.almanasa.android.utils.SessionManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsUseCases> settingsUseCasesProvider;

  // Despite its name, this supplies a GetTVCollectionsUseCase. It becomes the constructor's second
  // argument.
  private final Provider<GetTVCollectionsUseCase> useCasesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SettingsViewModel_Factory(Provider<SettingsUseCases> settingsUseCasesProvider,
      Provider<GetTVCollectionsUseCase> useCasesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.useCasesProvider = useCasesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // All three providers are queried on every get, so whether a ViewModel shares these objects
    // with others depends on each binding's scope.
    return newInstance(settingsUseCasesProvider.get(), useCasesProvider.get(), sessionManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsUseCases> settingsUseCasesProvider,
      Provider<GetTVCollectionsUseCase> useCasesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SettingsViewModel_Factory(settingsUseCasesProvider, useCasesProvider, sessionManagerProvider);
  }

  // The argument order here must match SettingsViewModel's constructor: settings use cases, TV
  // collections use case, session manager.
  public static SettingsViewModel newInstance(SettingsUseCases settingsUseCases,
      GetTVCollectionsUseCase useCases, SessionManager sessionManager) {
    return new SettingsViewModel(settingsUseCases, useCases, sessionManager);
  }
}
