/*
 * Fills the four injected fields of an AlmanasaApp instance. The component passes one Provider per
 * field to create, and injectMembers takes a value from each one and passes it to the matching
 * static setter. Each setter writes its field directly, so those fields cannot be private.
 */
package iq.almanasa.android;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import iq.almanasa.android.data.explore.remote.service.ExploreService;
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases;
import iq.almanasa.android.ui.auth.AuthProcess;
import iq.almanasa.android.utils.SessionManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AlmanasaApp_MembersInjector implements MembersInjector<AlmanasaApp> {
  /**
   * Providers are held instead of values, so each injectMembers call asks again; a scoped binding
   * returns its shared instance and an unscoped one returns a new object.
   */
  private final Provider<SettingsUseCases> settingsUseCasesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AuthProcess> authProcessProvider;

  private final Provider<ExploreService> exploreServiceProvider;

  public AlmanasaApp_MembersInjector(Provider<SettingsUseCases> settingsUseCasesProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AuthProcess> authProcessProvider,
      Provider<ExploreService> exploreServiceProvider) {
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.authProcessProvider = authProcessProvider;
    this.exploreServiceProvider = exploreServiceProvider;
  }

  /**
   * Factory used by the component; it does the same as calling the constructor.
   */
  public static MembersInjector<AlmanasaApp> create(
      Provider<SettingsUseCases> settingsUseCasesProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AuthProcess> authProcessProvider,
      Provider<ExploreService> exploreServiceProvider) {
    return new AlmanasaApp_MembersInjector(settingsUseCasesProvider, sessionManagerProvider, authProcessProvider, exploreServiceProvider);
  }

  /**
   * Fields are set in this order: settings use cases, session manager, auth process, explore
   * service. A provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(AlmanasaApp instance) {
    injectSettingsUseCases(instance, settingsUseCasesProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAuthProcess(instance, authProcessProvider.get());
    injectExploreService(instance, exploreServiceProvider.get());
  }

  /**
   * Each static setter can also be called on its own, and the annotation records which AlmanasaApp
   * field it writes.
   */
  @InjectedFieldSignature("iq.almanasa.android.AlmanasaApp.settingsUseCases")
  public static void injectSettingsUseCases(AlmanasaApp instance,
      SettingsUseCases settingsUseCases) {
    instance.settingsUseCases = settingsUseCases;
  }

  @InjectedFieldSignature("iq.almanasa.android.AlmanasaApp.sessionManager")
  public static void injectSessionManager(AlmanasaApp instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("iq.almanasa.android.AlmanasaApp.authProcess")
  public static void injectAuthProcess(AlmanasaApp instance, AuthProcess authProcess) {
    instance.authProcess = authProcess;
  }

  @InjectedFieldSignature("iq.almanasa.android.AlmanasaApp.exploreService")
  public static void injectExploreService(AlmanasaApp instance, ExploreService exploreService) {
    instance.exploreService = exploreService;
  }
}
