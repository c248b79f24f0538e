/*
 * Draws a skip-to-next or skip-to-previous player icon that animates in and out and briefly hides
 * itself. The first overload reads a State and passes its value to the second. The second combines
 * the caller's visibility with a local flag: effects and the click handler clear the flag, and
 * coroutines set it back, so the icon plays its enter animation again.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts.middle_row_controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.SkipToNext
import iq.almanasa.android.ui.theme.icons.SkipToPrevious
import iq.almanasa.android.utils.autoMirror
import iq.almanasa.android.utils.clickableIconWithDelay
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun PlayerSkipIcon(
    modifier: Modifier = Modifier,
    skipDirection: SkipDirection,
    visibleState: State<Boolean>,
    onPressed: () -> Unit,
) {
    // Reading the value here makes this overload recompose whenever the State changes.
    PlayerSkipIcon(modifier, skipDirection, visibleState.value, onPressed)
}

@Composable
fun PlayerSkipIcon(
    modifier: Modifier = Modifier,
    skipDirection: SkipDirection,
    visible: Boolean,
    onPressed: () -> Unit,
) {
    // While this flag is false, the icon is hidden and its click is disabled, whatever the caller
    // passes as visible.
    val isVisible = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()

    // This effect restarts on every change of the flag, and each time the flag turns false it sets
    // it back to true after 100 ms.
    LaunchedEffect(isVisible.value) {
        if (!isVisible.value) {
            delay(100)
            isVisible.value = true
        }
    }

    // This runs on first composition and again whenever a new onPressed instance arrives; clearing
    // the flag triggers the effect above, so the icon hides and re-enters about 100 ms later.
    LaunchedEffect(key1 = onPressed) {
        isVisible.value = false
    }

    val imageVector = when (skipDirection) {
        SkipDirection.Next -> AlmanasaTheme.icons.SkipToNext
        SkipDirection.Previous -> AlmanasaTheme.icons.SkipToPrevious
    }

    val descId = when (skipDirection) {
        SkipDirection.Next -> R.string.skip_to_next
        SkipDirection.Previous -> R.string.skip_to_previous
    }

    // The icon shows only while both visible and the local flag are true.
    AnimatedVisibility(
        visible = visible && isVisible.value,
        modifier = modifier,
        enter = fadeIn(initialAlpha = 0f).plus(expandIn(expandFrom = Alignment.Center)),
        exit = shrinkOut(shrinkTowards = Alignment.Center).plus(fadeOut(targetAlpha = 0f)),
    ) {
        // The restore launched on click runs in the remembered scope, so it is cancelled if this
        // composable leaves the composition.
        Icon(
            modifier = Modifier
                .autoMirror()
                .clickableIconWithDelay(
                    28.dp,
                    enabled = isVisible.value,
                    onClick = {
                        isVisible.value = false
                        onPressed()
                        // Show back after a duration
                        scope.launch {
                            delay(6000) // show back after 6 secs
                            isVisible.value = true
                        }
                    },
                ),
            imageVector = imageVector,
            contentDescription = stringResource(id = descId),
            tint = colorResource(id = R.color.white),
        )
    }
}
