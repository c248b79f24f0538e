/*
 * Supplies the player title from the controls state each time it is invoked.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.compose.runtime.State
import iq.almanasa.android.ui.player.model.PlayerControlsState
import iq.almanasa.android.ui.player.model.PlayerTitle

private class PlayerTitleSource(private val state: State<PlayerControlsState>) : () -> PlayerTitle {
    override fun invoke(): PlayerTitle {
        // Reads the state at call time, so title changes show.
        return state.value.title
    }

}
