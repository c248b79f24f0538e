/*
 * Draws an animated, clickable seek arrow for the player's middle row. The overload that takes a
 * State reads its value and hands it to the Boolean overload. That overload picks the arrow glyph
 * from the seek direction and the current language, then animates the icon in or out around its
 * centre as visibility changes. The press callback goes straight to the icon's click handler.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts.middle_row_controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.isEnglish
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.LocalAlmanasaLanguage
import iq.almanasa.android.ui.theme.icons.SeekToBackward
import iq.almanasa.android.ui.theme.icons.seekToForward
import iq.almanasa.android.utils.clickableIcon

@Composable
fun PlayerSeekIcon(
    modifier: Modifier = Modifier,
    seekDirection: SeekDirection,
    visibleState: State<Boolean>,
    onPressed: () -> Unit
) {
    // Reading visibleState.value here makes this overload recompose whenever the state changes, so
    // the inner call always gets the current flag.
    PlayerSeekIcon(modifier, seekDirection, visibleState.value, onPressed)
}

@Composable
fun PlayerSeekIcon(
    modifier: Modifier = Modifier,
    seekDirection: SeekDirection,
    visible: Boolean,
    onPressed: () -> Unit
) {

    // When the language is not English, the glyphs swap: Backward shows the forward icon and
    // Forward shows the backward icon.
    val icon = when (seekDirection) {
        SeekDirection.Backward ->
            if (LocalAlmanasaLanguage.current.isEnglish())
                AlmanasaTheme.icons.SeekToBackward
            else AlmanasaTheme.icons.seekToForward

        SeekDirection.Forward ->
            if (LocalAlmanasaLanguage.current.isEnglish())
                AlmanasaTheme.icons.seekToForward
            else AlmanasaTheme.icons.SeekToBackward
    }

    // The description depends only on the seek direction, not on the language, so Backward keeps
    // its backward label even when its glyph is swapped.
    val description = when (seekDirection) {
        SeekDirection.Backward -> R.string.seek_to_backward
        SeekDirection.Forward -> R.string.seek_to_forward
    }

    // Entering fades in while expanding from the centre, and exiting shrinks towards the centre
    // while fading out, so the icon grows and collapses in place.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + expandIn(expandFrom = Alignment.Center),
        exit = shrinkOut(shrinkTowards = Alignment.Center) + fadeOut()
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Forcing left-to-right layout here means only the language check above decides which
            // way the arrow is drawn.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // The tint is a fixed white colour resource, so it stays the same whatever the
                // surrounding theme.
                Icon(
                    imageVector = icon,
                    contentDescription = stringResource(description),
                    Modifier
                        .clickableIcon(
                            extraSize = 28.dp,
                            onClick = onPressed
                        ),
                    tint = colorResource(id = R.color.white)
                )
            }
        }
    }
}
