/*
 * Holds the subtitle look the player uses: a text size, a font resource, a text colour and a
 * shadow colour. Because the constructor is private, instances come only from the companion.
 */
package iq.almanasa.android.ui.player.model.settings

import androidx.annotation.FontRes
import androidx.compose.ui.graphics.Color
import iq.almanasa.android.domain.settings.model.FullSettings

data class SubtitleStyle private constructor(
    val size: Float,
    @FontRes val fontRes: Int,
    val color: Color,
    val shadowColor: Color,
) {
    companion object {
        /**
         * Starting value with size 0, font resource 0 and both colours transparent.
         */
        val initial = SubtitleStyle(
            size = 0f,
            fontRes = 0,
            color = Color.Transparent,
            shadowColor = Color.Transparent,
        )

        /**
         * The style chosen in Settings: its size, font, colour and that colour's shadow.
         */
        fun of(subtitles: FullSettings.Subtitles) = SubtitleStyle(
            size = subtitles.size.value,
            fontRes = subtitles.font.resource,
            color = subtitles.color.value,
            shadowColor = subtitles.color.shadow,
        )
    }
}
