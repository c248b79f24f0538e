/*
 * Sends a fixed constraint set into the channel when invoked, feeding the animation loop.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetSendAction(
    private val channel : Channel<ConstraintSet>,
    private val set: ConstraintSet,
) : () -> Unit {
    override fun invoke() {
        // Does not suspend, and the result is ignored, so a failed send drops the set.
        channel.trySend(set)
    }
}
