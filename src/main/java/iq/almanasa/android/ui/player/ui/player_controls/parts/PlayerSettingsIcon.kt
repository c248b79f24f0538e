/*
 * Shows the theme's Filters icon, tinted white, as a control that calls onClick when tapped. The
 * caller's modifier comes before clickableIcon in the chain.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.Filters
import iq.almanasa.android.utils.clickableIcon

@Composable
fun PlayerSettingsIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
){
    // This uses the Material Icon, while the pip button uses the Material 3 Icon.
    Icon(
        imageVector = AlmanasaTheme.icons.Filters,
        contentDescription = "",
        modifier = modifier.clickableIcon(20.dp, onClick = onClick),
        tint = colorResource(R.color.white)
    )
}
