/*
 * Shows one short line of fixed white text, animating it in and out as an error flag turns on and
 * off. The Boolean overload holds the animation. The State overload reads the value and forwards
 * it, so this scope recomposes when the flag changes.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun PlayerError(
    modifier: Modifier = Modifier,
    hasError: Boolean,
) {
    // The fade and the size change run together, anchored at the centre for both entering and
    // leaving.
    AnimatedVisibility(
        visible = hasError,
        modifier = modifier,
        enter = fadeIn() + expandIn(expandFrom = Alignment.Center),
        exit = shrinkOut(shrinkTowards = Alignment.Center) + fadeOut()
    ) {
        Text(
            text = "رجعنالك",
            color = Color.White,
            fontSize = 12.sp
        )
    }
}

@Composable
fun PlayerError(
    modifier: Modifier = Modifier,
    hasErrorState: State<Boolean>,
) {
    // Reading value here means the caller passes the holder rather than a snapshot.
    PlayerError(
        modifier = modifier,
        hasError = hasErrorState.value
    )
}
