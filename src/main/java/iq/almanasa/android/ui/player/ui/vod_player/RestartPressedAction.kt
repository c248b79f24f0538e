/*
 * Forwards a restart press to the player control events handler.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import iq.almanasa.android.ui.player.view_model.handlers.PlayerControlEventsHandler

private class RestartPressedAction(private val handler: PlayerControlEventsHandler) : () -> Unit {
    override fun invoke() {
        // Called each time restart is pressed.
        handler.onRestartPressed()
    }

}
