/*
 * Forwards an episodes press to the player control events handler.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import iq.almanasa.android.ui.player.view_model.handlers.PlayerControlEventsHandler

private class EpisodesPressedAction(
    private val handler: PlayerControlEventsHandler,
) : () -> Unit {
    override fun invoke() {
        // Invoked each time the episodes control is pressed.
        handler.onEpisodesPressed()
    }

}
