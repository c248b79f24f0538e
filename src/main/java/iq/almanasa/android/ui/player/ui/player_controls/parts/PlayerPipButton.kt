/*
 * Draws the player's pip toggle as a white, clickable icon whose image follows a boolean. The
 * State overload reads the value and passes it to the plain Boolean overload. That overload picks
 * the icon and attaches the click handler. The preview drives it with a fixed false state.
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
import iq.almanasa.android.ui.theme.icons.pipIn
import iq.almanasa.android.ui.theme.icons.pipOut
import iq.almanasa.android.utils.clickableIcon

/**
 * Reading pipState.value here, during composition, makes this call recompose whenever the state
 * changes.
 */
@Composable
fun PlayerPipButton(
    modifier: Modifier = Modifier,
    pipState: State<Boolean>,
    onPressed: () -> Unit,
) = PlayerPipButton(modifier, pipState.value, onPressed)

@Preview
@Composable
fun previewPlayerPipButton() {
    PlayerPipButton(
        pipState = rememberUpdatedState(false),
        onPressed = {},
    )
}

@Composable
fun PlayerPipButton(
    modifier: Modifier,
    pipState: Boolean,
    onPressed: () -> Unit,
) {
    // A true pipState shows pipIn and a false one shows pipOut, so the icon flips with the state.
    val icon = if (pipState) AlmanasaTheme.icons.pipIn else AlmanasaTheme.icons.pipOut
    Icon(
        imageVector = icon,
        contentDescription = "",
        modifier = modifier.clickableIcon(20.dp, onClick = onPressed),
        tint = colorResource(R.color.white)
    )
}
