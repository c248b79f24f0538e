/*
 * Forwards each single choice downstream as its Int choiceId, with one emission per input and no
 * filtering.
 */
package iq.almanasa.android.data.settings.repository

import iq.almanasa.android.domain.settings.model.Settings.Types.Choice.SingleChoice
import kotlinx.coroutines.flow.FlowCollector

class VideoResolutionIdCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<SingleChoice> {
    override suspend fun emit(value: SingleChoice) {
        collector.emit(value.choiceId)
    }
}
