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
import javax.inject.Inject

@HiltViewModel
class PlayerPageViewModel @Inject constructor(
    player: ExoPlayer,
    val settingsUseCases: SettingsUseCases,
    val mediaMetaDataToPlayerTitleMapper: BaseMapper<MediaMetadata, PlayerTitle>,
    val playerToVideoProgressMapper: BaseMapper<ExoPlayer, VideoProgress>,
    val playerToPlayStateMapper: BaseMapper<PlayerToPlayStateMapperInput, PlayState>,
    val playerToLoadStateMapper: BaseMapper<ExoPlayer, PlayerLoadState>,
) : ViewModel() {
    /**
     * Each view model gets its own player (the binding is unscoped); it goes with the view model.
     */
    val player: ExoPlayer = player

    override fun onCleared() {
        player.release()
    }
}
