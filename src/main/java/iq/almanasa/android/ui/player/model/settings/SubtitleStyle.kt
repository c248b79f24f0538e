package iq.almanasa.android.ui.player.model.settings

import androidx.annotation.FontRes
import androidx.compose.ui.graphics.Color

data class SubtitleStyle private constructor(
    val size: Float,
    @FontRes val fontRes: Int,
    val color: Color,
    val shadowColor: Color,
) {
    companion object {
        /**
         * A fontRes of 0 is the null resource id, and both colors are transparent.
         */
        val initial = SubtitleStyle(
            size = 0f,
            fontRes = 0,
            color = Color.Transparent,
            shadowColor = Color.Transparent,
        )
    }
}
