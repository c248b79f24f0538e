/*
 * For each list of single choices, picks the first entry keyed by VideoQualitySettingsKey and
 * forwards it. It emits exactly once per list, so an empty list yields the fallback choice.
 */
package iq.almanasa.android.data.settings.repository

import iq.almanasa.android.domain.settings.model.Settings.Types.Choice.SingleChoice
import iq.almanasa.android.domain.video.model.VideoResolutionSingleChoice
import kotlinx.coroutines.flow.FlowCollector

class VideoResolutionChoiceCollector(private val collector: FlowCollector<SingleChoice>) :
    FlowCollector<List<SingleChoice>> {
    override suspend fun emit(value: List<SingleChoice>) {
        // Falls back to 720 when no video quality has been stored
        collector.emit(
            value.firstOrNull { it.featureKey == VideoQualitySettingsKey }
                ?: VideoResolutionSingleChoice(720),
        )
    }
}
