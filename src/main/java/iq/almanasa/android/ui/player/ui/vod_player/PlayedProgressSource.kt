/*
 * Gives how much of the video has been played, from the controls state.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.compose.runtime.State
import iq.almanasa.android.ui.player.model.PlayerControlsState
import kotlin.time.Duration

private class PlayedProgressSource(
    private val state: State<PlayerControlsState>,
) : () -> Duration {
    override fun invoke(): Duration {
        // Read on each call, so the value follows playback.
        return state.value.videoProgress.played
    }

}
