/*
 * The receiver for effect blocks. onNewEvent wraps a plain lambda as a PipEffectResult that
 * forwards each event to it unchanged.
 */
package iq.almanasa.android.ui.common

class PipEffectScope internal constructor() {
    fun onNewEvent(onNewEvent: (PipState.PipEvent) -> Unit): PipEffectResult {
        return object : PipEffectResult {
            override fun newEvent(pipEvent: PipState.PipEvent) {
                onNewEvent(pipEvent)
            }
        }
    }
}
