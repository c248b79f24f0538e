/*
 * Supplies the whole video progress object from the controls state on each call.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.compose.runtime.State
import iq.almanasa.android.ui.player.model.PlayerControlsState
import iq.almanasa.android.ui.player.model.VideoProgress

private class VideoProgressSource(private val state: State<PlayerControlsState>) :
    () -> VideoProgress {
    override fun invoke(): VideoProgress {
        // Reads the state at call time, so played and max values stay current.
        return state.value.videoProgress
    }

}
