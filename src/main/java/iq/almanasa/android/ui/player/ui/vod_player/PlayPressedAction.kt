/*
 * Forwards a play press to the player control events handler.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import iq.almanasa.android.ui.player.view_model.handlers.PlayerControlEventsHandler

private class PlayPressedAction(private val handler: PlayerControlEventsHandler) : () -> Unit {
    override fun invoke() {
        // Called each time play is pressed.
        handler.onPlayPressed()
    }

}
