/*
 * Sets four fields of an existing MainActivity from Dagger providers instead of through a
 * constructor. The constructor or create stores one provider per field. injectMembers then pulls a
 * value from each provider and hands it to the matching static inject method, which writes the
 * field directly, so each of those fields has to be visible from this package.
 */
package iq.almanasa.android.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases;
import iq.almanasa.android.ui.auth.DataStorePreferenceStorage;
import iq.almanasa.android.utils.SessionManager;
import iq.almanasa.android.utils.casting.CastController;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Each provider is held unresolved, and nothing is fetched until injectMembers runs.
  private final Provider<CastController> castControllerProvider;

  private final Provider<SettingsUseCases> settingsUseCasesProvider;

  private final Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MainActivity_MembersInjector(Provider<CastController> castControllerProvider,
      Provider<SettingsUseCases> settingsUseCasesProvider,
      Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.castControllerProvider = castControllerProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.dataStorePreferenceStorageProvider = dataStorePreferenceStorageProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // Builds the same object as the constructor, with the providers in the same order.
  public static MembersInjector<MainActivity> create(
      Provider<CastController> castControllerProvider,
      Provider<SettingsUseCases> settingsUseCasesProvider,
      Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MainActivity_MembersInjector(castControllerProvider, settingsUseCasesProvider, dataStorePreferenceStorageProvider, sessionManagerProvider);
  }

  // Fetches from the providers in a fixed order: cast controller, settings use cases, preference
  // storage, then session manager, with one get per provider. A second call fetches again and
  // overwrites all four fields, so whether the activity gets the same objects depends on how each
  // provider is scoped.
  @Override
  public void injectMembers(MainActivity instance) {
    injectCastController(instance, castControllerProvider.get());
    injectSettingsUseCases(instance, settingsUseCasesProvider.get());
    injectDataStorePreferenceStorage(instance, dataStorePreferenceStorageProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // The annotation records the fully qualified field this method writes. Because the method is
  // static, a caller that already holds a value can set the field without an injector instance.
  @InjectedFieldSignature("iq.almanasa.android.ui.main.MainActivity.castController")
  public static void injectCastController(MainActivity instance, CastController castController) {
    instance.castController = castController;
  }

  @InjectedFieldSignature("iq.almanasa.android.ui.main.MainActivity.settingsUseCases")
  public static void injectSettingsUseCases(MainActivity instance,
      SettingsUseCases settingsUseCases) {
    instance.settingsUseCases = settingsUseCases;
  }

  @InjectedFieldSignature("iq.almanasa.android.ui.main.MainActivity.dataStorePreferenceStorage")
  public static void injectDataStorePreferenceStorage(MainActivity instance,
      DataStorePreferenceStorage dataStorePreferenceStorage) {
    instance.dataStorePreferenceStorage = dataStorePreferenceStorage;
  }

  @InjectedFieldSignature("iq.almanasa.android.ui.main.MainActivity.sessionManager")
  public static void injectSessionManager(MainActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
