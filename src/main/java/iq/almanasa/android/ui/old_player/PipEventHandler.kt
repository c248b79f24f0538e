/*
 * Forwards each picture-in-picture event to the player view model, then has the activity update
 * its window player properties.
 */
package iq.almanasa.android.ui.old_player

import iq.almanasa.android.ui.common.PipEffectResult
import iq.almanasa.android.ui.common.PipState
import iq.almanasa.android.ui.main.MainComposeActivity

class PipEventHandler(
    private val model: AlmanasaPlayerViewModel,
    private val activity: MainComposeActivity
) : PipEffectResult {
    override fun newEvent(pipEvent: PipState.PipEvent) {
        model.handleNewPipEvent(pipEvent)
        // Runs only after the view model has handled the event.
        activity.setupWindowPlayerProperties()
    }
}
