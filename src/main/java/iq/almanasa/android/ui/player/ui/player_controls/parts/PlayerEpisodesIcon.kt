/*
 * Two composables draw the same white, clickable icon and differ only in which vector they take
 * from AlmanasaTheme.icons. Each passes the caller's modifier through clickableIcon with 20 dp of
 * extra size and the given onClick callback, so both share that helper's touch behaviour. The
 * caller owns any state the click changes.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.tv
import iq.almanasa.android.ui.theme.icons.VodEpisode
import iq.almanasa.android.utils.clickableIcon

@Composable
fun PlayerEpisodesIcon(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The clickable modifier is chained after the caller's modifier, so the caller's size or
    // padding applies first.
    Icon(
        imageVector = AlmanasaTheme.icons.tv,
        contentDescription = "",
        modifier = modifier
            .clickableIcon(
                extraSize = 20.dp,
                onClick = onClick
            ),
        tint = colorResource(R.color.white)
    )
}

@Composable
fun PlayerVodEpisodesIcon(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Same layout, tint and 20 dp click extension as PlayerEpisodesIcon; only the vector differs.
    Icon(
        imageVector = AlmanasaTheme.icons.VodEpisode,
        contentDescription = "",
        modifier = modifier
            .clickableIcon(
                extraSize = 20.dp,
                onClick = onClick
            ),
        tint = colorResource(R.color.white)
    )
}
