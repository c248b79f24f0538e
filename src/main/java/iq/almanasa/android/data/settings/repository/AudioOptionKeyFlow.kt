/*
 * Adapts a flow of single choices into a flow of their key strings, and each collect call runs the
 * upstream through a new AudioOptionKeyCollector.
 */
package iq.almanasa.android.data.settings.repository

import iq.almanasa.android.domain.settings.model.Settings.Types.Choice.SingleChoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AudioOptionKeyFlow(private val upstream: Flow<SingleChoice>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AudioOptionKeyCollector(collector))
    }
}
