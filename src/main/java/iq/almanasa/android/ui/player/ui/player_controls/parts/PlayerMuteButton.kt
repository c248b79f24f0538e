/*
 * Draws the player's mute toggle as a white icon that calls onPressed when clicked, showing
 * VolumeX while muted and Volume otherwise. The State overload reads the current value and
 * forwards it to the Boolean overload. Neither overload changes the muted flag, so the icon
 * switches only when the caller updates the state in response to onPressed.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.Volume
import iq.almanasa.android.ui.theme.icons.VolumeX
import iq.almanasa.android.utils.clickableIcon

@Preview
@Composable
fun PreviewPlayerMuteButton() {
    // A fixed false state makes the preview always show the unmuted Volume icon.
    PlayerMuteButton(
        mutedState = rememberUpdatedState(false),
        onPressed = {},
    )
}

@Composable
fun PlayerMuteButton(
    modifier: Modifier = Modifier,
    mutedState: State<Boolean>,
    onPressed: () -> Unit
) = PlayerMuteButton(
    modifier = modifier,
    isMuted = mutedState.value,
    onPressed = onPressed
)

@Composable
fun PlayerMuteButton(
    modifier: Modifier,
    isMuted: Boolean,
    onPressed: () -> Unit,
) {

    Icon(
        imageVector = if (isMuted) {
            AlmanasaTheme.icons.VolumeX
        } else {
            AlmanasaTheme.icons.Volume
        },
        contentDescription = "",
        modifier = modifier.clickableIcon(20.dp, onClick = onPressed),
        tint = colorResource(id = R.color.white),
    )
}
