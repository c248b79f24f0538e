/*
 * Builds PlayerPageViewModel instances for injection from six providers: the player, the settings
 * use cases, and four mappers that turn player or metadata state into title, progress, play-state
 * and load-state models. The constructor and create only store the providers. Nothing is resolved
 * until get(), which asks each provider for a value and passes the values to newInstance, which
 * calls the view model constructor.
 */
package iq.almanasa.android.ui.player.view_model;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases;
import iq.almanasa.android.ui.player.model.PlayState;
import iq.almanasa.android.ui.player.model.PlayerLoadState;
import iq.almanasa.android.ui.player.model.PlayerTitle;
import iq.almanasa.android.ui.player.model.VideoProgress;
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToPlayStateMapperInput;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mark an unscoped binding with unqualified inputs, so each
 * get() yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerPageViewModel_Factory implements Factory<PlayerPageViewModel> {
  /**
   * This field holds the provider rather than an ExoPlayer, so the player is looked up only when a
   * view model is built. The same applies to every provider field below.
   */
  private final Provider<ExoPlayer> playerProvider;

  private final Provider<SettingsUseCases> settingsUseCasesProvider;

  private final Provider<BaseMapper<MediaMetadata, PlayerTitle>> mediaMetaDataToPlayerTitleMapperProvider;

  private final Provider<BaseMapper<ExoPlayer, VideoProgress>> playerToVideoProgressMapperProvider;

  private final Provider<BaseMapper<PlayerToPlayStateMapperInput, PlayState>> playerToPlayStateMapperProvider;

  private final Provider<BaseMapper<ExoPlayer, PlayerLoadState>> playerToLoadStateMapperProvider;

  /**
   * The constructor only stores the providers. A null provider is not rejected here and fails only
   * when get() calls it.
   */
  public PlayerPageViewModel_Factory(Provider<ExoPlayer> playerProvider,
      Provider<SettingsUseCases> settingsUseCasesProvider,
      Provider<BaseMapper<MediaMetadata, PlayerTitle>> mediaMetaDataToPlayerTitleMapperProvider,
      Provider<BaseMapper<ExoPlayer, VideoProgress>> playerToVideoProgressMapperProvider,
      Provider<BaseMapper<PlayerToPlayStateMapperInput, PlayState>> playerToPlayStateMapperProvider,
      Provider<BaseMapper<ExoPlayer, PlayerLoadState>> playerToLoadStateMapperProvider) {
    this.playerProvider = playerProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.mediaMetaDataToPlayerTitleMapperProvider = mediaMetaDataToPlayerTitleMapperProvider;
    this.playerToVideoProgressMapperProvider = playerToVideoProgressMapperProvider;
    this.playerToPlayStateMapperProvider = playerToPlayStateMapperProvider;
    this.playerToLoadStateMapperProvider = playerToLoadStateMapperProvider;
  }

  @Override
  public PlayerPageViewModel get() {
    // Each provider is called once, in constructor-parameter order. If any provider throws, the
    // providers after it are skipped and no view model is made.
    return newInstance(playerProvider.get(), settingsUseCasesProvider.get(), mediaMetaDataToPlayerTitleMapperProvider.get(), playerToVideoProgressMapperProvider.get(), playerToPlayStateMapperProvider.get(), playerToLoadStateMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, used for wiring. It does no caching, so each call gives
   * a separate factory.
   */
  public static PlayerPageViewModel_Factory create(Provider<ExoPlayer> playerProvider,
      Provider<SettingsUseCases> settingsUseCasesProvider,
      Provider<BaseMapper<MediaMetadata, PlayerTitle>> mediaMetaDataToPlayerTitleMapperProvider,
      Provider<BaseMapper<ExoPlayer, VideoProgress>> playerToVideoProgressMapperProvider,
      Provider<BaseMapper<PlayerToPlayStateMapperInput, PlayState>> playerToPlayStateMapperProvider,
      Provider<BaseMapper<ExoPlayer, PlayerLoadState>> playerToLoadStateMapperProvider) {
    return new PlayerPageViewModel_Factory(playerProvider, settingsUseCasesProvider, mediaMetaDataToPlayerTitleMapperProvider, playerToVideoProgressMapperProvider, playerToPlayStateMapperProvider, playerToLoadStateMapperProvider);
  }

  /**
   * Builds the view model from already-resolved values. The two ExoPlayer mappers have different
   * output types, so swapping them fails to compile.
   */
  public static PlayerPageViewModel newInstance(ExoPlayer player,
      SettingsUseCases settingsUseCases,
      BaseMapper<MediaMetadata, PlayerTitle> mediaMetaDataToPlayerTitleMapper,
      BaseMapper<ExoPlayer, VideoProgress> playerToVideoProgressMapper,
      BaseMapper<PlayerToPlayStateMapperInput, PlayState> playerToPlayStateMapper,
      BaseMapper<ExoPlayer, PlayerLoadState> playerToLoadStateMapper) {
    return new PlayerPageViewModel(player, settingsUseCases, mediaMetaDataToPlayerTitleMapper, playerToVideoProgressMapper, playerToPlayStateMapper, playerToLoadStateMapper);
  }
}
