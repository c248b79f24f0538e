package iq.almanasa.android.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import iq.almanasa.android.ui.theme.AlmanasaColors

/**
 * lineHeight equals fontSize (8 sp), so the badge height is roughly the text plus 1 dp padding
 * above and below.
 */
val imdbBadgeText: @Composable () -> Unit = {
    Text(
        text = "IMDb",
        modifier = Modifier.padding(horizontal = 3.dp, vertical = 1.dp),
        color = AlmanasaColors.richBlack,
        fontSize = 8.sp,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center,
        lineHeight = 8.sp
    )
}
