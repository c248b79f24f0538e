/*
 * Turns each list of single choices into one choice for the audio setting: the first entry whose
 * key is AudioOptionSettingsKey, or the fallback if none matches. Exactly one value goes
 * downstream per list, so an empty list still emits.
 */
package iq.almanasa.android.data.settings.repository

import iq.almanasa.android.domain.settings.model.Settings.Types.Choice.SingleChoice
import iq.almanasa.android.domain.video.model.AudioOptionSingleChoice
import kotlinx.coroutines.flow.FlowCollector

class AudioOptionChoiceCollector(private val collector: FlowCollector<SingleChoice>) :
    FlowCollector<List<SingleChoice>> {
    override suspend fun emit(value: List<SingleChoice>) {
        // Falls back to choice 1 when no audio option has been stored
        collector.emit(
            value.firstOrNull { it.featureKey == AudioOptionSettingsKey }
                ?: AudioOptionSingleChoice(1),
        )
    }
}
