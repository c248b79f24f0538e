/*
 * Passes slider progress changes to the handler as integer values, unchanged.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import iq.almanasa.android.ui.player.view_model.handlers.PlayerControlEventsHandler

private class SliderProgressChangedAction(private val handler: PlayerControlEventsHandler) :
    (Int) -> Unit {
    override fun invoke(progress: Int) {
        // The integer is forwarded as is, with no range check.
        handler.onSliderProgressChanged(progress)
    }

}
