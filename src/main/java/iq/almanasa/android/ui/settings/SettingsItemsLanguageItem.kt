/*
 * Renders the app-language row of the settings list as a callable object. Invoking it with a
 * ColumnScope emits an 8dp spacer and then a row whose trailing value is the localized title of
 * the app language held in the FullSettings given at construction.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.FullSettings
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.Globe
import iq.almanasa.android.utils.custom_types.getLocalized

internal class SettingsItemsLanguageItem(
    private val onClick: () -> Unit,
    private val settings: FullSettings
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        VerticalSpacer(8.dp)
        // Because clickable is applied before padding, the whole padded row responds to taps, not
        // only its inner content.
        ClickableSettingsRow(
            Modifier
                .clickable(onClick = onClick)
                .padding(settingsItemPadding),
            stringResource(id = R.string.txt_app_language),
            icon = AlmanasaTheme.icons.Globe,
            chosen = settings.appLanguage.languageTitle.getLocalized()
        )
    }
}
