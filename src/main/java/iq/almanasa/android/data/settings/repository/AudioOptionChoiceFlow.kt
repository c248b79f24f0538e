/*
 * Adapts a flow of single-choice lists into a flow of the audio choice, and each collect call runs
 * the upstream again through a new AudioOptionChoiceCollector.
 */
package iq.almanasa.android.data.settings.repository

import iq.almanasa.android.domain.settings.model.Settings.Types.Choice.SingleChoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AudioOptionChoiceFlow(private val upstream: Flow<List<SingleChoice>>) :
    Flow<SingleChoice> {
    override suspend fun collect(collector: FlowCollector<SingleChoice>) {
        upstream.collect(AudioOptionChoiceCollector(collector))
    }
}
