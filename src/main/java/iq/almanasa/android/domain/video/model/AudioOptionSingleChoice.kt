/*
 * Bare id-based audio choice under the audio key, whose ids match AudioOption.fromId.
 */
package iq.almanasa.android.domain.video.model

import iq.almanasa.android.domain.settings.model.Settings

data class AudioOptionSingleChoice(
    val audioOption: Int
) : Settings.Types.Choice.SingleChoice {
    override val choiceId: Int get() = audioOption
    override val featureKey: String get() = "audio_language_settings_key"
}
