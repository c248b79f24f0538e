/*
 * Draws a compact outlined "See all" button that calls onClick when pressed, with a themed border
 * and text over a transparent background.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme

@Composable
fun SeeAllButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, AlmanasaTheme.colors.lighterBorder),
        colors =
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = AlmanasaColors.transparent,
                contentColor = AlmanasaTheme.colors.onPrimary,
            ),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
    ) { Text(text = "See all \u25B8") }
}
