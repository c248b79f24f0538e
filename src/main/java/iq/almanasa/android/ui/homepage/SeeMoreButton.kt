/*
 * Draws a small outlined button with rounded corners, a transparent background and a fixed Arabic
 * label, and forwards clicks to the caller's onClick.
 */
package iq.almanasa.android.ui.homepage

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
internal fun SeeMoreButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
	OutlinedButton(
		modifier = modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
		onClick = onClick,
		shape = RoundedCornerShape(8.dp),
		border = BorderStroke(color = AlmanasaTheme.colors.lighterBorder, width = 1.dp),
		colors = ButtonDefaults.outlinedButtonColors(backgroundColor = AlmanasaColors.transparent,
			contentColor = AlmanasaTheme.colors.onPrimary),
		contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp)) {
		Text(
			text = "الكل >",
			style = AlmanasaTheme.type.styles.body1,
		)
	}
}
