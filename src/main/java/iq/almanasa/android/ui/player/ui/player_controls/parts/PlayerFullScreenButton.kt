/*
 * Draws the player's full-screen toggle as a white icon that calls onPressed when clicked. The
 * State overload reads the current value and passes it to the Boolean overload, which shows the
 * exit icon while full screen and the enter icon otherwise. The button keeps no state of its own,
 * so the icon changes only when the caller updates the state it passes in.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.exitFullscreen
import iq.almanasa.android.ui.theme.icons.FullScreen
import iq.almanasa.android.utils.clickableIcon

@Composable
fun PlayerFullScreenButton(
    modifier: Modifier = Modifier,
    fullScreenState: State<Boolean>,
    onPressed: () -> Unit
) = PlayerFullScreenButton(
    modifier = modifier,
    isFullScreen = fullScreenState.value,
    onPressed = onPressed
)

@Preview
@Composable
fun previewPlayerFullScreenButton() {
    // rememberUpdatedState(false) gives a fixed not-full-screen state, so the preview always shows
    // the enter icon.
    PlayerFullScreenButton(
        fullScreenState = rememberUpdatedState(false),
        onPressed = {},
    )
}

@Composable
fun PlayerFullScreenButton(
    modifier: Modifier,
    isFullScreen: Boolean,
    onPressed: () -> Unit,
) {

    val icon = if (isFullScreen) AlmanasaTheme.icons.exitFullscreen
    else AlmanasaTheme.icons.FullScreen

    Icon(
        imageVector = icon,
        contentDescription = "",
        modifier = modifier.clickableIcon(20.dp, onClick = onPressed),
        tint = colorResource(id = R.color.white),
    )
}
