/*
 * Supplies row content that shows the localized browse string on a single line, styled with the
 * theme's regular body text style.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme

/**
 * Kept as a lambda value so HomePageSliderSlots can return this same instance from its getter.
 */
internal val BrowseLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            id = R.string.browse,
        ),
        maxLines = 1,
        style = AlmanasaTheme.type.bodyRegular.regular,
    )
}
