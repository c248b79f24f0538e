package iq.almanasa.android.ui.player.model.settings

import iq.almanasa.android.domain.video.model.VideoQuality

data class PlayerSettingsSelection(
    val quality: VideoQuality,
    val subtitleStyle: SubtitleStyle,
    val subtitleLanguage : String,
    val subtitle: String,
    val audio: String,
) {
    companion object {
        /**
         * Starting selection uses VideoQuality.empty and SubtitleStyle.initial, and subtitle,
         * subtitle language and audio start as empty strings.
         */
        val initial = PlayerSettingsSelection(
            quality = VideoQuality.empty,
            subtitleStyle = SubtitleStyle.initial,
            subtitle = "",
            subtitleLanguage = "",
            audio = "",
        )
    }
}
