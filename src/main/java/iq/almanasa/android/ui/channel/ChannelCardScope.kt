/*
 * Adds a Modifier extension, callable only with a ChannelCardScope receiver, that draws content
 * and then covers it with two translucent tints of one theme color.
 */
package iq.almanasa.android.ui.channel

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import iq.almanasa.android.ui.theme.AlmanasaColors

class ChannelCardScope {

    fun Modifier.drawChannelTint(tint: Boolean = true): Modifier = drawWithCache {
        // Made in the cache block, so these colors are rebuilt only when the cache is, not every
        // frame.
        val darkenTint = AlmanasaColors.cod.copy(
            alpha = 0.2f
        )
        val overlayTint = AlmanasaColors.cod.copy(
            alpha = 0.25f
        )
        onDrawWithContent {
            // Content is drawn first so both rects land on top of it; with tint false it is left
            // unchanged.
            drawContent()
            if (tint) {
                drawRect(darkenTint, blendMode = BlendMode.Darken)
                drawRect(overlayTint, blendMode = BlendMode.Overlay)
            }
        }
    }
}
