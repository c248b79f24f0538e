/*
 * Builds AlmanasaPlayerViewModel for Dagger from three providers held in final fields: an
 * ExoPlayer, PlayerUseCases and a CastController. The constructor and create only store the
 * providers, so nothing is resolved until get runs. Each get then asks every provider for a value,
 * in that order, and passes the values to newInstance, which calls the view model constructor.
 */
package iq.almanasa.android.ui.old_player;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.use_cases.PlayerUseCases;
import iq.almanasa.android.utils.casting.CastController;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlmanasaPlayerViewModel_Factory implements Factory<AlmanasaPlayerViewModel> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<PlayerUseCases> playerUseCasesProvider;

  private final Provider<CastController> castControllerProvider;

  public AlmanasaPlayerViewModel_Factory(Provider<ExoPlayer> exoPlayerProvider,
      Provider<PlayerUseCases> playerUseCasesProvider,
      Provider<CastController> castControllerProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.playerUseCasesProvider = playerUseCasesProvider;
    this.castControllerProvider = castControllerProvider;
  }

  @Override
  public AlmanasaPlayerViewModel get() {
    // Providers are read on every call, not at construction, so whether two view models share a
    // player or cast controller depends on the scoping of the providers passed in, not on this
    // factory.
    return newInstance(exoPlayerProvider.get(), playerUseCasesProvider.get(), castControllerProvider.get());
  }

  public static AlmanasaPlayerViewModel_Factory create(Provider<ExoPlayer> exoPlayerProvider,
      Provider<PlayerUseCases> playerUseCasesProvider,
      Provider<CastController> castControllerProvider) {
    return new AlmanasaPlayerViewModel_Factory(exoPlayerProvider, playerUseCasesProvider, castControllerProvider);
  }

  /**
   * Static so code that already holds the three dependencies can build the view model without a
   * factory; the argument order matches the constructor.
   */
  public static AlmanasaPlayerViewModel newInstance(ExoPlayer exoPlayer,
      PlayerUseCases playerUseCases, CastController castController) {
    return new AlmanasaPlayerViewModel(exoPlayer, playerUseCases, castController);
  }
}
