/*
 * Draws a full-screen layer in the player's dim colour that fades in and out with a visibility
 * flag at a given z-index. The State overload just unwraps both states into the plain overload.
 */
package iq.almanasa.android.ui.player.ui.player_controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import iq.almanasa.android.ui.theme.AlmanasaTheme

@Composable
fun BackgroundDim(zIndexState: State<Float>, visibleState: State<Boolean>) {
    // Reading value during composition makes this call recompose whenever either state changes.
    BackgroundDim(zIndexState.value, visibleState.value)
}

@Composable
fun BackgroundDim(zIndex: Float, visible: Boolean) {
    AnimatedVisibility(
        visible = visible, modifier = Modifier.zIndex(zIndex), enter = fadeIn(), exit = fadeOut()
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .background(AlmanasaTheme.colors.player.backgroundDim)
        )
    }
}
