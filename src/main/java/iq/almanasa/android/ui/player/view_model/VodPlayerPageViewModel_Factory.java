/*
 * Builds VodPlayerPageViewModel instances for injection from seven providers: the player, the
 * settings use cases, the four player-state mappers and a GetExploreUseCase. The constructor and
 * create only keep the providers. get() resolves each one and forwards the values to newInstance,
 * which invokes the view model constructor. Apart from GetExploreUseCase, which is appended as the
 * last argument, the parameter list follows the same order as PlayerPageViewModel's factory.
 */
package iq.almanasa.android.ui.player.view_model;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.explore.use_cases.contract.GetExploreUseCase;
import iq.almanasa.android.domain.mapper.BaseMapper;
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases;
import iq.almanasa.android.ui.player.model.PlayState;
import iq.almanasa.android.ui.player.model.PlayerLoadState;
import iq.almanasa.android.ui.player.model.PlayerTitle;
import iq.almanasa.android.ui.player.model.VideoProgress;
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToPlayStateMapperInput;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mark an unscoped binding with unqualified inputs, so a
 * fresh VodPlayerPageViewModel is made on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VodPlayerPageViewModel_Factory implements Factory<VodPlayerPageViewModel> {
    /**
     * Provider fields defer the lookup of every dependency until a view model is actually built.
     */
    private final Provider<ExoPlayer> playerProvider;

    private final Provider<SettingsUseCases> settingsUseCasesProvider;

    private final Provider<BaseMapper<MediaMetadata, PlayerTitle>> mediaMetaDataToPlayerTitleMapperProvider;

    private final Provider<BaseMapper<ExoPlayer, VideoProgress>> playerToVideoProgressMapperProvider;

    private final Provider<BaseMapper<PlayerToPlayStateMapperInput, PlayState>> playerToPlayStateMapperProvider;

    private final Provider<BaseMapper<ExoPlayer, PlayerLoadState>> playerToLoadStateMapperProvider;

    /**
     * Supplies the GetExploreUseCase that is the seventh and final constructor argument.
     */
    private final Provider<GetExploreUseCase> getExploreUseCaseProvider;

    /**
     * Stores the providers as given. None is invoked or null-checked here, so a null provider
     * surfaces only when get() calls it.
     */
    public VodPlayerPageViewModel_Factory(Provider<ExoPlayer> playerProvider,
                                          Provider<SettingsUseCases> settingsUseCasesProvider,
                                          Provider<BaseMapper<MediaMetadata, PlayerTitle>> mediaMetaDataToPlayerTitleMapperProvider,
                                          Provider<BaseMapper<ExoPlayer, VideoProgress>> playerToVideoProgressMapperProvider,
                                          Provider<BaseMapper<PlayerToPlayStateMapperInput, PlayState>> playerToPlayStateMapperProvider,
                                          Provider<BaseMapper<ExoPlayer, PlayerLoadState>> playerToLoadStateMapperProvider,
                                          Provider<GetExploreUseCase> getExploreUseCaseProvider) {
        this.playerProvider = playerProvider;
        this.settingsUseCasesProvider = settingsUseCasesProvider;
        this.mediaMetaDataToPlayerTitleMapperProvider = mediaMetaDataToPlayerTitleMapperProvider;
        this.playerToVideoProgressMapperProvider = playerToVideoProgressMapperProvider;
        this.playerToPlayStateMapperProvider = playerToPlayStateMapperProvider;
        this.playerToLoadStateMapperProvider = playerToLoadStateMapperProvider;
        this.getExploreUseCaseProvider = getExploreUseCaseProvider;
    }

    @Override
    public VodPlayerPageViewModel get() {
        // Each provider's get() is called once, left to right in constructor order, before
        // newInstance runs. An exception from any provider aborts construction and skips the
        // providers after it. Whether two view models share a dependency instance is decided by
        // that provider's binding, not here.
        return newInstance(playerProvider.get(), settingsUseCasesProvider.get(), mediaMetaDataToPlayerTitleMapperProvider.get(), playerToVideoProgressMapperProvider.get(), playerToPlayStateMapperProvider.get(), playerToLoadStateMapperProvider.get(), getExploreUseCaseProvider.get());
    }

    /**
     * Static counterpart of the constructor, used for wiring. It performs no caching.
     */
    public static VodPlayerPageViewModel_Factory create(Provider<ExoPlayer> playerProvider,
                                                        Provider<SettingsUseCases> settingsUseCasesProvider,
                                                        Provider<BaseMapper<MediaMetadata, PlayerTitle>> mediaMetaDataToPlayerTitleMapperProvider,
                                                        Provider<BaseMapper<ExoPlayer, VideoProgress>> playerToVideoProgressMapperProvider,
                                                        Provider<BaseMapper<PlayerToPlayStateMapperInput, PlayState>> playerToPlayStateMapperProvider,
                                                        Provider<BaseMapper<ExoPlayer, PlayerLoadState>> playerToLoadStateMapperProvider,
                                                        Provider<GetExploreUseCase> getExploreUseCaseProvider) {
        return new VodPlayerPageViewModel_Factory(playerProvider, settingsUseCasesProvider, mediaMetaDataToPlayerTitleMapperProvider, playerToVideoProgressMapperProvider, playerToPlayStateMapperProvider, playerToLoadStateMapperProvider, getExploreUseCaseProvider);
    }

    /**
     * Builds the view model from already-resolved dependencies. The two ExoPlayer mappers have
     * different output types, so swapping them fails to compile. A new dependency must be added
     * here, in get(), in create and as a field, in matching order.
     */
    public static VodPlayerPageViewModel newInstance(ExoPlayer player,
                                                     SettingsUseCases settingsUseCases,
                                                     BaseMapper<MediaMetadata, PlayerTitle> mediaMetaDataToPlayerTitleMapper,
                                                     BaseMapper<ExoPlayer, VideoProgress> playerToVideoProgressMapper,
                                                     BaseMapper<PlayerToPlayStateMapperInput, PlayState> playerToPlayStateMapper,
                                                     BaseMapper<ExoPlayer, PlayerLoadState> playerToLoadStateMapper,
                                                     GetExploreUseCase getExploreUseCase) {
        return new VodPlayerPageViewModel(player, settingsUseCases, mediaMetaDataToPlayerTitleMapper, playerToVideoProgressMapper, playerToPlayStateMapper, playerToLoadStateMapper, getExploreUseCase);
    }
}
