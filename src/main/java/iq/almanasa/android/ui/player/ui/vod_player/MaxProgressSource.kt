/*
 * Gives the maximum duration of the video progress held in the controls state.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.compose.runtime.State
import iq.almanasa.android.ui.player.model.PlayerControlsState
import kotlin.time.Duration

private class MaxProgressSource(private val state: State<PlayerControlsState>) : () -> Duration {
    override fun invoke(): Duration {
        // Read on each call, so a changed maximum is seen at once.
        return state.value.videoProgress.max
    }

}
