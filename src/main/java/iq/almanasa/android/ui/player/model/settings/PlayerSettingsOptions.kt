/*
 * Holds the subtitle, quality and audio choices the player settings can offer, with a starting
 * value where all three lists are empty.
 */
package iq.almanasa.android.ui.player.model.settings

import iq.almanasa.android.domain.video.model.VideoQuality

data class PlayerSettingsOptions(
    val subtitles: List<String>,
    val qualities: List<VideoQuality>,
    val audios: List<String>,
) {
    companion object {
        val initial = PlayerSettingsOptions(
            subtitles = emptyList(),
            qualities = emptyList(),
            audios = emptyList()
        )
    }
}
