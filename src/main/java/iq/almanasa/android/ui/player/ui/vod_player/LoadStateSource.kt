/*
 * Returns the current load state from the controls state holder.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.compose.runtime.State
import iq.almanasa.android.ui.player.model.PlayerControlsState
import iq.almanasa.android.ui.player.model.PlayerLoadState

private class LoadStateSource(private val state: State<PlayerControlsState>) :
    () -> PlayerLoadState {
    override fun invoke(): PlayerLoadState {
        // Read on each call rather than captured, so callers see updates as they happen.
        return state.value.loadState
    }

}
