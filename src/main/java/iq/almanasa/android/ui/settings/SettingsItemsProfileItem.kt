/*
 * Renders the user-profile entry of the settings list as a callable object. Invoking it emits an
 * 8dp spacer and then a ClickableUserProfile that receives the Wrap<UserProfileInfo> as given.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.UserProfileInfo
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.Globe
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

internal class SettingsItemsProfileItem(
    private val wrap: Wrap<UserProfileInfo>,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        VerticalSpacer(8.dp)

        // This row adds no clickable modifier, so taps reach onClick only through
        // ClickableUserProfile's onClicked parameter.
        ClickableUserProfile(
            Modifier.padding(settingsItemPadding),
            wrap,
            stringResource(id = R.string.txt_user_profile),
            icon = AlmanasaTheme.icons.Globe,
            onClicked = onClick
        )
    }
}
