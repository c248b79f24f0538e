/*
 * Video quality setting whose choice id is the resolution itself, so a resolution of 1080 is
 * stored as choice 1080.
 */
package iq.almanasa.android.domain.video.model

import iq.almanasa.android.domain.settings.model.Settings

data class VideoResolutionSingleChoice(
    val resolution: Int
) : Settings.Types.Choice.SingleChoice {
    override val choiceId: Int get() = resolution
    override val featureKey: String get() = "video_quality_settings_key"
}
