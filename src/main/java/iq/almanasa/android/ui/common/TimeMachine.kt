/*
 * Keeps the latest destination and, after flow() has been called, publishes each new destination
 * to collectors through a StateFlow.
 */
package iq.almanasa.android.ui.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TimeMachine<T : TimeMachine.Destination>(initialEvent: T) {
    var currentEvent: T = initialEvent
        private set

    private var eventsFlow: MutableStateFlow<Destination>? = null

    // The flow is created on first use, starting from the current event
    fun flow(): StateFlow<Destination> {
        if (eventsFlow == null)
            eventsFlow = MutableStateFlow(currentEvent)

        return eventsFlow!!
    }

    suspend fun newDestination(event: T) {
        currentEvent = event
        // Emits nothing until flow() has been called; the flow then starts from currentEvent, and
        // StateFlow skips a destination equal to the current one.
        eventsFlow?.emit(event)
    }

    interface Destination

}
