/*
 * Injects the settingsUseCases and castController fields of a VodPlayerActivity. The constructor
 * and create only store the two providers. Each injectMembers call asks each provider for a value,
 * settings first, and writes it through the static setters, which code holding ready values can
 * also call directly.
 */
package iq.almanasa.android.ui.player;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases;
import iq.almanasa.android.utils.casting.CastController;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VodPlayerActivity_MembersInjector implements MembersInjector<VodPlayerActivity> {
  private final Provider<SettingsUseCases> settingsUseCasesProvider;

  private final Provider<CastController> castControllerProvider;

  public VodPlayerActivity_MembersInjector(Provider<SettingsUseCases> settingsUseCasesProvider,
      Provider<CastController> castControllerProvider) {
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.castControllerProvider = castControllerProvider;
  }

  public static MembersInjector<VodPlayerActivity> create(
      Provider<SettingsUseCases> settingsUseCasesProvider,
      Provider<CastController> castControllerProvider) {
    return new VodPlayerActivity_MembersInjector(settingsUseCasesProvider, castControllerProvider);
  }

  @Override
  public void injectMembers(VodPlayerActivity instance) {
    // Providers are queried on every call, so sharing of values across activities depends on the
    // scoping of the providers supplied.
    injectSettingsUseCases(instance, settingsUseCasesProvider.get());
    injectCastController(instance, castControllerProvider.get());
  }

  @InjectedFieldSignature("iq.almanasa.android.ui.player.VodPlayerActivity.settingsUseCases")
  public static void injectSettingsUseCases(VodPlayerActivity instance,
      SettingsUseCases settingsUseCases) {
    // A direct assignment, so the field has to be visible from this package;
    // InjectedFieldSignature names the exact field written.
    instance.settingsUseCases = settingsUseCases;
  }

  @InjectedFieldSignature("iq.almanasa.android.ui.player.VodPlayerActivity.castController")
  public static void injectCastController(VodPlayerActivity instance,
      CastController castController) {
    // Stores the cast controller as given, with no null check.
    instance.castController = castController;
  }
}
