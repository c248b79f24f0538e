/*
 * Builds TvPlayerPageViewModel instances for injection from ten providers. Besides the player,
 * settings and four mapper dependencies of the plain player page, it takes a SessionManager, a
 * GetTVCollectionsUseCase, an ApplicationStateManager and an AppAuthHandler. Providers are stored
 * at construction and resolved only in get(), which passes the ten values in a fixed order to
 * newInstance, and newInstance calls the view model constructor. The SessionManager is the second
 * argument, directly after the player, not at the end with the other additions.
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
import iq.almanasa.android.domain.tv.use_cases.contract.GetTVCollectionsUseCase;
import iq.almanasa.android.ui.auth.AppAuthHandler;
import iq.almanasa.android.ui.auth.ApplicationStateManager;
import iq.almanasa.android.ui.player.model.PlayState;
import iq.almanasa.android.ui.player.model.PlayerLoadState;
import iq.almanasa.android.ui.player.model.PlayerTitle;
import iq.almanasa.android.ui.player.model.VideoProgress;
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToPlayStateMapperInput;
import iq.almanasa.android.utils.SessionManager;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mean the binding is unscoped and no input is qualified,
 * so every get() creates a new TvPlayerPageViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TvPlayerPageViewModel_Factory implements Factory<TvPlayerPageViewModel> {
    /**
     * Provider fields stay unresolved, so dependencies are fetched only when a view model is
     * requested.
     */
    private final Provider<ExoPlayer> playerProvider;

    /**
     * Supplies the SessionManager passed as the second constructor argument.
     */
    private final Provider<SessionManager> authSessionManagerProvider;

    private final Provider<SettingsUseCases> settingsUseCasesProvider;

    private final Provider<BaseMapper<MediaMetadata, PlayerTitle>> mediaMetaDataToPlayerTitleMapperProvider;

    private final Provider<BaseMapper<ExoPlayer, VideoProgress>> playerToVideoProgressMapperProvider;

    private final Provider<BaseMapper<PlayerToPlayStateMapperInput, PlayState>> playerToPlayStateMapperProvider;

    private final Provider<BaseMapper<ExoPlayer, PlayerLoadState>> playerToLoadStateMapperProvider;

    /**
     * Yields the GetTVCollectionsUseCase passed to the view model as its eighth argument.
     */
    private final Provider<GetTVCollectionsUseCase> getStreamCollectionsUseCaseProvider;

    /**
     * The ApplicationStateManager and AppAuthHandler providers feed the last two constructor
     * arguments, in that order.
     */
    private final Provider<ApplicationStateManager> applicationStateManagerProvider;

    private final Provider<AppAuthHandler> appAuthHandlerProvider;

    /**
     * The constructor only assigns fields. No provider is called and no null is checked, so a
     * missing provider shows up as a NullPointerException on the first get().
     */
    public TvPlayerPageViewModel_Factory(Provider<ExoPlayer> playerProvider, Provider<SessionManager> authSessionManagerProvider,
                                         Provider<SettingsUseCases> settingsUseCasesProvider,
                                         Provider<BaseMapper<MediaMetadata, PlayerTitle>> mediaMetaDataToPlayerTitleMapperProvider,
                                         Provider<BaseMapper<ExoPlayer, VideoProgress>> playerToVideoProgressMapperProvider,
                                         Provider<BaseMapper<PlayerToPlayStateMapperInput, PlayState>> playerToPlayStateMapperProvider,
                                         Provider<BaseMapper<ExoPlayer, PlayerLoadState>> playerToLoadStateMapperProvider,
                                         Provider<GetTVCollectionsUseCase> getStreamCollectionsUseCaseProvider,
                                         Provider<ApplicationStateManager> applicationStateManagerProvider,
                                         Provider<AppAuthHandler> appAuthHandlerProvider) {
        this.playerProvider = playerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.settingsUseCasesProvider = settingsUseCasesProvider;
        this.mediaMetaDataToPlayerTitleMapperProvider = mediaMetaDataToPlayerTitleMapperProvider;
        this.playerToVideoProgressMapperProvider = playerToVideoProgressMapperProvider;
        this.playerToPlayStateMapperProvider = playerToPlayStateMapperProvider;
        this.playerToLoadStateMapperProvider = playerToLoadStateMapperProvider;
        this.getStreamCollectionsUseCaseProvider = getStreamCollectionsUseCaseProvider;
        this.applicationStateManagerProvider = applicationStateManagerProvider;
        this.appAuthHandlerProvider = appAuthHandlerProvider;
    }

    @Override
    public TvPlayerPageViewModel get() {
        // Calls each of the ten providers exactly once per view model, in parameter order from
        // player to appAuthHandler, then builds a new view model. If any provider throws, the
        // later providers are not called and no view model is created. Whether view models share a
        // dependency instance depends on that provider's binding, not on this factory.
        return newInstance(playerProvider.get(), authSessionManagerProvider.get(), settingsUseCasesProvider.get(), mediaMetaDataToPlayerTitleMapperProvider.get(), playerToVideoProgressMapperProvider.get(), playerToPlayStateMapperProvider.get(), playerToLoadStateMapperProvider.get(), getStreamCollectionsUseCaseProvider.get(), applicationStateManagerProvider.get(), appAuthHandlerProvider.get());
    }

    /**
     * Static wiring entry point equivalent to the constructor. Each call makes a separate factory
     * holding the same providers.
     */
    public static TvPlayerPageViewModel_Factory create(Provider<ExoPlayer> playerProvider, Provider<SessionManager> authSessionManagerProvider,
                                                       Provider<SettingsUseCases> settingsUseCasesProvider,
                                                       Provider<BaseMapper<MediaMetadata, PlayerTitle>> mediaMetaDataToPlayerTitleMapperProvider,
                                                       Provider<BaseMapper<ExoPlayer, VideoProgress>> playerToVideoProgressMapperProvider,
                                                       Provider<BaseMapper<PlayerToPlayStateMapperInput, PlayState>> playerToPlayStateMapperProvider,
                                                       Provider<BaseMapper<ExoPlayer, PlayerLoadState>> playerToLoadStateMapperProvider,
                                                       Provider<GetTVCollectionsUseCase> getStreamCollectionsUseCaseProvider,
                                                       Provider<ApplicationStateManager> applicationStateManagerProvider,
                                                       Provider<AppAuthHandler> appAuthHandlerProvider) {
        return new TvPlayerPageViewModel_Factory(playerProvider, authSessionManagerProvider, settingsUseCasesProvider, mediaMetaDataToPlayerTitleMapperProvider, playerToVideoProgressMapperProvider, playerToPlayStateMapperProvider, playerToLoadStateMapperProvider, getStreamCollectionsUseCaseProvider, applicationStateManagerProvider, appAuthHandlerProvider);
    }

    /**
     * Takes already-resolved dependencies and constructs the view model without any providers. The
     * parameter list must stay in step with TvPlayerPageViewModel's constructor and with the order
     * used in get(). A new dependency therefore means extending the fields, the constructor,
     * create, get() and this method together.
     */
    public static TvPlayerPageViewModel newInstance(ExoPlayer player, SessionManager authSessionManager,
                                                    SettingsUseCases settingsUseCases,
                                                    BaseMapper<MediaMetadata, PlayerTitle> mediaMetaDataToPlayerTitleMapper,
                                                    BaseMapper<ExoPlayer, VideoProgress> playerToVideoProgressMapper,
                                                    BaseMapper<PlayerToPlayStateMapperInput, PlayState> playerToPlayStateMapper,
                                                    BaseMapper<ExoPlayer, PlayerLoadState> playerToLoadStateMapper,
                                                    GetTVCollectionsUseCase getStreamCollectionsUseCase,
                                                    ApplicationStateManager applicationStateManager,
                                                    AppAuthHandler appAuthHandler) {
        return new TvPlayerPageViewModel(player, authSessionManager, settingsUseCases, mediaMetaDataToPlayerTitleMapper, playerToVideoProgressMapper, playerToPlayStateMapper, playerToLoadStateMapper, getStreamCollectionsUseCase, applicationStateManager, appAuthHandler);
    }
}
