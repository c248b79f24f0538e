/*
 * Renders a centred two-line error message: a bold 18sp title above a smaller 12sp description,
 * coloured from AlmanasaTheme and separated by an 8dp VerticalSpacer. The caller's modifier goes
 * only to the outer Column, so the caller decides its size and placement.
 */
package iq.almanasa.android.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iq.almanasa.android.ui.theme.AlmanasaTheme

@Composable
fun CompoundErrorText(title: String, description: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // TextAlign.Center centres each wrapped line inside the Text, while the Column's
        // CenterHorizontally only centres the Text blocks themselves; the line heights (26sp on
        // 18sp, 18sp on 12sp) keep wrapped lines apart.
        Text(
            text = title,
            style = TextStyle(
                color = AlmanasaTheme.colors.onPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp
            )
        )
        VerticalSpacer(8.dp)
        Text(
            text = description,
            style = TextStyle(
                color = AlmanasaTheme.colors.textSecondary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        )
    }
}
