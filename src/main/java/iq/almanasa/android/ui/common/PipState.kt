/*
 * Tracks picture-in-picture status as the last event, a Compose-observable flag and one optional
 * listener. Setting mode or calling newState stores the event, updates the flag so that readers of
 * inPip or isInPip recompose, and then notifies the listener.
 */
package iq.almanasa.android.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PipState {
    var latestEvent: PipEvent? = null
        private set

    sealed class PipEvent {
        object Enter : PipEvent()
        object Exit : PipEvent()
    }

    private var listener: ((PipEvent) -> Unit)? = null

    /**
     * latestEvent is still null here, so the flag always starts false.
     */
    private val inPipState = mutableStateOf(latestEvent == PipEvent.Enter)
    private fun setInPip(value: Boolean) {
        inPipState.value = value
    }

    val inPip: Boolean
        get() = inPipState.value

    /**
     * The activity's picture-in-picture mode; setting it hands the matching event on to the
     * listener.
     */
    var mode: PipMode = PipMode.FULL
        set(value) {
            field = value
            // FULL maps to Exit, and so does any other mode that is not PIP.
            newState(if (value == PipMode.PIP) PipEvent.Enter else PipEvent.Exit)
        }

    val isInPip: MutableState<Boolean>
        get() = inPipState

    fun newState(pipEvent: PipEvent) {
        this.latestEvent = pipEvent
        setInPip(pipEvent == PipEvent.Enter)
        listener?.invoke(pipEvent)
    }

    /**
     * Only one listener is kept, so a second call replaces the first.
     */
    fun onNewState(listener: (PipEvent) -> Unit) {
        this.listener = listener
    }

    fun removeListener() {
        listener = null
    }
}
