/*
 * Holds the dim layer as a reusable lambda that runs inside an AnimatedVisibility scope. It draws
 * the same full-size themed box as BackgroundDim, but leaves the fade and the z-index to whichever
 * AnimatedVisibility invokes it.
 */
package iq.almanasa.android.ui.player.ui.player_controls

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import iq.almanasa.android.ui.theme.AlmanasaTheme

internal object BackgroundDimSlots {
    /** Full-size dimming layer shown while the background dim is visible. */
    @JvmField
    val dimLayer: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxSize()
                .background(AlmanasaTheme.colors.player.backgroundDim)
        )
    }
}
