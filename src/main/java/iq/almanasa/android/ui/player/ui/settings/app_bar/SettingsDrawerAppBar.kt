/*
 * Lays out a one-row drawer header: an optional back button, a bold title, optional secondary
 * selection text, and a close icon pinned to the far end. The header keeps no state of its own.
 * Callers supply the text, the back visibility flag and both callbacks.
 */
package iq.almanasa.android.ui.player.ui.settings.app_bar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import iq.almanasa.android.R
import iq.almanasa.android.ui.common.HorizontalSpacer
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.X
import iq.almanasa.android.utils.clickableIcon
import iq.almanasa.android.utils.composables.BackButton

@Composable
fun SettingsDrawerAppBar(
    modifier: Modifier = Modifier,
    title: String,
    selection: String,
    onCloseClicked: () -> Unit,
    onBackClicked: () -> Unit,
    isBackVisible: Boolean
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Animates the back button in and out as isBackVisible changes, so the title does not jump
        // when moving between pages.
        AnimatedVisibility(
            visible = isBackVisible
        ) {
            BackButton(
                modifier = Modifier.padding(end = 4.dp),
                onClick = onBackClicked
            )
        }
        Text(
            text = title,
            style = AlmanasaTheme.type.bodyLarge.bold
        )
        // This 8dp gap stays even when the selection is hidden.
        HorizontalSpacer(8.dp)
        // isNotBlank hides empty or whitespace-only selections, such as the empty string passed
        // for the main page.
        AnimatedVisibility(
            visible = selection.isNotBlank()
        ) {
            Text(
                text = selection,
                style = AlmanasaTheme.type.bodyMedium.medium.copy(
                    color = AlmanasaTheme.colors.text.tertiary
                )
            )
        }
        // Pushes the close icon to the end of the row
        Spacer(modifier = Modifier.weight(1f))
        // The close icon shows in every state, so onCloseClicked can be reached at any depth. Back
        // only appears when isBackVisible is true.
        Icon(
            imageVector = AlmanasaTheme.icons.X,
            contentDescription = stringResource(R.string.close_icon_content_description),
            modifier = Modifier.clickableIcon(
                extraSize = 24.dp,
                onClick = onCloseClicked
            )
        )
    }
}
