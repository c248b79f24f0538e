/*
 * Reduces an ExoPlayer's playback state and error to one of three load states for the UI, checking
 * the error case before buffering.
 */
package iq.almanasa.android.ui.player.view_model.mappers

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.ui.player.model.PlayerLoadState

import javax.inject.Inject

class PlayerToLoadStateMapper @Inject constructor() : BaseMapper<ExoPlayer, PlayerLoadState> {
    override fun invoke(input: ExoPlayer): PlayerLoadState {
        return when {
            // Idle alone is not an error, so an idle player with no error falls through to Loaded,
            // as do ready and ended players.
            input.playbackState == Player.STATE_IDLE && input.playerError != null -> {
                PlayerLoadState.Error
            }
            input.playbackState == Player.STATE_BUFFERING -> {
                PlayerLoadState.Loading
            }
            else -> {
                PlayerLoadState.Loaded
            }
        }
    }
}
