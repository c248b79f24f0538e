/*
 * Injects the settingsUseCases and castController fields of a PlayerActivity. The providers given
 * to create or the constructor are kept as they are. Each injectMembers call pulls a value from
 * each provider, settings first and then cast controller, and assigns it through the static
 * setters, which can also be called directly.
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
public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<SettingsUseCases> settingsUseCasesProvider;

  private final Provider<CastController> castControllerProvider;

  public PlayerActivity_MembersInjector(Provider<SettingsUseCases> settingsUseCasesProvider,
      Provider<CastController> castControllerProvider) {
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.castControllerProvider = castControllerProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<SettingsUseCases> settingsUseCasesProvider,
      Provider<CastController> castControllerProvider) {
    return new PlayerActivity_MembersInjector(settingsUseCasesProvider, castControllerProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // A new provider call on every injection; whether two activities share the same instances
    // depends on how the providers are scoped.
    injectSettingsUseCases(instance, settingsUseCasesProvider.get());
    injectCastController(instance, castControllerProvider.get());
  }

  @InjectedFieldSignature("iq.almanasa.android.ui.player.PlayerActivity.settingsUseCases")
  public static void injectSettingsUseCases(PlayerActivity instance,
      SettingsUseCases settingsUseCases) {
    // Plain field write, so the field must not be private in PlayerActivity;
    // InjectedFieldSignature records which field this setter targets.
    instance.settingsUseCases = settingsUseCases;
  }

  @InjectedFieldSignature("iq.almanasa.android.ui.player.PlayerActivity.castController")
  public static void injectCastController(PlayerActivity instance, CastController castController) {
    // Same direct write for the cast controller; any value passed in, including null, is stored as
    // given.
    instance.castController = castController;
  }
}
