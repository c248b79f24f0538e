/*
 * Draws a small premium badge: the premium icon centred on a rounded square tinted with a
 * translucent theme colour.
 */
package iq.almanasa.android.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaColors

@Composable
fun PremiumBadge(modifier: Modifier = Modifier) {
    // The background comes before size and padding, so the tint fills the whole 32 dp square while
    // the icon is inset 4 dp on each side, which leaves it 24 dp.
    Box(
        modifier = modifier
            .background(AlmanasaColors.DarkJungleGreen.copy(alpha = 0.25f), RoundedCornerShape(8.dp))
            .size(32.dp)
            .padding(4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A null content description means accessibility services give the icon no label.
        Image(painterResource(R.drawable.ic_premium_badge), null)
    }
}
