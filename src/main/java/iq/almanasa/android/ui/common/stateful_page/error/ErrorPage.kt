/*
 * Shows a full-screen error state with an icon, a title, a description and a retry button. The
 * exception overload gets the icon, the icon's description, the title and the description from the
 * three error-page helpers. It then hands them to the explicit overload, which only lays them out.
 * Every helper reads resources, so both overloads must run inside composition.
 */
package iq.almanasa.android.ui.common.stateful_page.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iq.almanasa.android.R
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme

/**
 * Each helper checks the exception type on its own with the same nesting. So an
 * InternalServerErrorException that is also an AppException gets the server icon and texts, and
 * any other exception gets the loading ones.
 */
@Composable
fun ErrorPage(
    exception: Exception,
    onRetry: () -> Unit
) {
    // The first value of the pair is the painter and the second is its accessibility description.
    val (icon, iconContentDescription) = getErrorPageIcon(exception)
    val title = exception.getErrorPageTitle()
    val description = getErrorPageDescription(exception)
    ErrorPage(icon, iconContentDescription, title, description, onRetry)
}

/**
 * Callers can pass custom content without an exception, and onRetry goes unchanged to the button's
 * onClick.
 */
@Composable
fun ErrorPage(
    icon: Painter,
    iconContentDescription: String,
    title: String,
    description: String,
    onRetry: () -> Unit
) {
    // The padding comes after both fill modifiers, so it shrinks the content area inside the
    // full-size column rather than the column itself, and centered content stays 66dp from every
    // edge.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(66.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tint recolours the painter with onPrimary whatever colours the drawable has, and the
        // size comes from a dimension resource rather than a literal.
        Icon(
            painter = icon,
            contentDescription = iconContentDescription,
            modifier = Modifier.size(dimensionResource(id = R.dimen.error_icon_size)),
            tint = AlmanasaTheme.colors.onPrimary
        )
        // Gaps of 24dp, 8dp and 24dp keep the title and description grouped as one block between
        // the icon and the button.
        VerticalSpacer(24.dp)
        Text(
            text = title,
            style = TextStyle(
                color = AlmanasaTheme.colors.onPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp,
            ),
        )
        VerticalSpacer(8.dp)
        Text(
            text = description,
            style = TextStyle(
                color = AlmanasaTheme.colors.textSecondary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
            ),
        )
        VerticalSpacer(24.dp)
        // Every elevation state is set to 0dp so the button stays flat when pressed, hovered,
        // focused or disabled, and its background comes straight from AlmanasaColors rather than
        // AlmanasaTheme.colors.
        Button(
            onClick = onRetry,
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AlmanasaColors.arsenic
            ),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
                hoveredElevation = 0.dp,
                focusedElevation = 0.dp,
            ),
            content = { Text(text = stringResource(R.string.txt_retry)) }
        )
    }
}
