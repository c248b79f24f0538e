/*
 * Forwards each single choice downstream as its featureKey, which is the key it is stored under
 * rather than its choiceId, with one emission per input.
 */
package iq.almanasa.android.data.settings.repository

import iq.almanasa.android.domain.settings.model.Settings.Types.Choice.SingleChoice
import kotlinx.coroutines.flow.FlowCollector

class AudioOptionKeyCollector(private val collector: FlowCollector<String>) :
    FlowCollector<SingleChoice> {
    override suspend fun emit(value: SingleChoice) {
        collector.emit(value.featureKey)
    }
}
