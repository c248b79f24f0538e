/*
 * Fades content in and out as a loading flag changes. The State overload unwraps the flag and
 * delegates to the Boolean overload, which hands the flag to AnimatedVisibility.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

@Composable
fun PlayerProgressIndicator(
    modifier: Modifier = Modifier,
    loadingState: State<Boolean>,
) = PlayerProgressIndicator(modifier, loadingState = loadingState.value, )

@Composable
fun PlayerProgressIndicator(
    modifier: Modifier = Modifier,
    loadingState: Boolean,
) {
    // When loadingState turns false, the spinner content stays on screen until the fade-out
    // finishes.
    AnimatedVisibility(
        visible = loadingState,
        enter = fadeIn(),
        exit = fadeOut(),
        modifier = modifier,
        content = PlayerProgressIndicatorSlots.spinner
    )
}
