/*
 * Adapts a flow of single choices into a flow of their choiceIds. Placed after
 * VideoResolutionChoiceFlow, it gives one resolution per settings list, without the distinct
 * filter that flowVideoResolution applies.
 */
package iq.almanasa.android.data.settings.repository

import iq.almanasa.android.domain.settings.model.Settings.Types.Choice.SingleChoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoResolutionIdFlow(private val upstream: Flow<SingleChoice>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(VideoResolutionIdCollector(collector))
    }
}
