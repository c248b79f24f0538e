/*
 * Declares callbacks for choosing video quality, an audio option and a subtitle, the last two
 * given as plain strings, and for closing settings.
 */
package iq.almanasa.android.ui.player.view_model.handlers

import iq.almanasa.android.domain.video.model.VideoQuality

interface PlayerSettingsEventsHandler {
    fun onSelectedQualityChanged(quality: VideoQuality)

    fun onSelectedAudioOptionChanged(audio: String)

    fun onSelectedSubtitleChanged(subtitle: String)

    fun onCloseSettingsPressed()
}
