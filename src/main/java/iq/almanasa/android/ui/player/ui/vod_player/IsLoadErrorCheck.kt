/*
 * Reports whether the controls state's load state is PlayerLoadState.Error.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.compose.runtime.State
import iq.almanasa.android.ui.player.model.PlayerControlsState
import iq.almanasa.android.ui.player.model.PlayerLoadState

private class IsLoadErrorCheck(private val state: State<PlayerControlsState>) : () -> Boolean {
    override fun invoke(): Boolean {
        // Reads the state at call time, so each call sees the current value.
        return state.value.loadState == PlayerLoadState.Error
    }

}
