/*
 * Supplies the current play state from the controls state holder on each call.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.compose.runtime.State
import iq.almanasa.android.ui.player.model.PlayState
import iq.almanasa.android.ui.player.model.PlayerControlsState

private class PlayStateSource(
    private val state: State<PlayerControlsState>,
) : () -> PlayState {
    override fun invoke(): PlayState {
        // Reads the state at call time instead of capturing it.
        return state.value.playState
    }

}
