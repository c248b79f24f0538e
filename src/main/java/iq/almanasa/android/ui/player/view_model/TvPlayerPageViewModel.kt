package iq.almanasa.android.ui.player.view_model

import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaMetadata
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases
import iq.almanasa.android.ui.player.model.PlayState
import iq.almanasa.android.ui.player.model.PlayerLoadState
import iq.almanasa.android.ui.player.model.PlayerTitle
import iq.almanasa.android.ui.player.model.VideoProgress
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToPlayStateMapperInput
import iq.almanasa.android.domain.tv.use_cases.contract.GetTVCollectionsUseCase
import iq.almanasa.android.ui.auth.AppAuthHandler
import iq.almanasa.android.ui.auth.ApplicationStateManager
import iq.almanasa.android.utils.SessionManager
import javax.inject.Inject

@HiltViewModel
class TvPlayerPageViewModel @Inject constructor(
    player: ExoPlayer,
    val authSessionManager: SessionManager,
    val settingsUseCases: SettingsUseCases,
    val mediaMetaDataToPlayerTitleMapper: BaseMapper<MediaMetadata, PlayerTitle>,
    val playerToVideoProgressMapper: BaseMapper<ExoPlayer, VideoProgress>,
    val playerToPlayStateMapper: BaseMapper<PlayerToPlayStateMapperInput, PlayState>,
    val playerToLoadStateMapper: BaseMapper<ExoPlayer, PlayerLoadState>,
    val getStreamCollectionsUseCase: GetTVCollectionsUseCase,
    val applicationStateManager: ApplicationStateManager,
    val appAuthHandler: AppAuthHandler
) : ViewModel() {
    /**
     * Each view model gets its own player (the binding is unscoped); it goes with the view model.
     */
    val player: ExoPlayer = player

    override fun onCleared() {
        player.release()
    }
}
