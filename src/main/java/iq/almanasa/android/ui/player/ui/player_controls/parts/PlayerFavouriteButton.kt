/*
 * Draws a white heart icon that toggles between filled and outlined from a favourite flag and
 * reports taps through onPressed. The Boolean overload does the drawing; the State overload reads
 * the value and forwards it. The first overload has no default modifier, so a call that omits the
 * modifier resolves to the State overload, as the preview does.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.utils.clickableIcon

@Composable
fun PlayerFavouriteButton(modifier: Modifier, favState: Boolean, onPressed: () -> Unit) {
    // The icon only reflects favState; the caller must flip it in onPressed for the heart to
    // change.
    Icon(
        imageVector = if (favState) {
            Icons.Default.Favorite
        } else {
            Icons.Default.FavoriteBorder
        },
        contentDescription = "",
        modifier = modifier
            .clickableIcon(
                extraSize = 20.dp,
                onClick = onPressed
            ),
        tint = colorResource(R.color.white)
    )
}

/**
 * The modifier defaults to Modifier here only, so this is the overload that can be called without
 * one.
 */
@Composable
fun PlayerFavouriteButton(modifier: Modifier = Modifier, favState: State<Boolean>, onPressed: () -> Unit) {
    PlayerFavouriteButton(
        modifier, favState.value, onPressed
    )
}

@Preview
@Composable
fun PreviewPlayerFavouriteButton() {

    // rememberUpdatedState turns the literal false into a State, which selects the State overload
    // and shows the outlined heart.
    PlayerFavouriteButton(onPressed = {}, favState = rememberUpdatedState(newValue = false))
}
