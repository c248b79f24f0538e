/*
 * A Compose remember observer: once remembered, it runs the effect block to get a handler and sets
 * it as the state's listener; when forgotten, it clears both.
 */
package iq.almanasa.android.ui.common

import androidx.compose.runtime.RememberObserver

internal class PipEffectImpl(
    private val state: PipState,
    private val effect: PipEffectScope.() -> PipEffectResult
) : RememberObserver {

    private var onNewEvent: PipEffectResult? = null

    override fun onRemembered() {
        onNewEvent = InternalPipEffectScope.effect()
        // PipState keeps only one listener, so this replaces any listener that was already set.
        state.onNewState { onNewEvent?.newEvent(it) }
    }

    override fun onForgotten() {
        onNewEvent = null
        state.removeListener()
    }

    override fun onAbandoned() {

    }


}
