/*
 * Provides the settings page's fixed pieces as composable lambdas stored once in an object. These
 * are list items for loading, spacing and the version line, plus row labels for the TV link and
 * logout. Item lambdas take LazyItemScope so the page's lazy list can pass them to its item calls,
 * while label lambdas take RowScope to fill row content slots. None holds state of its own, so
 * each instance can be reused across recompositions.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iq.almanasa.android.R
import iq.almanasa.android.ui.common.HorizontalSpacer
import iq.almanasa.android.ui.common.Loading
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.qr2

/**
 * Holds the stateless composable lambdas used by the settings page.
 */
object SettingsPageSlots {

    /**
     * fillParentMaxSize sizes the indicator to the lazy list's viewport rather than to the item's
     * own content, so while loading it covers the visible list area.
     */
    internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Loading(modifier = Modifier.fillParentMaxSize())
    }

    internal val tvLinkLabel: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            @Suppress("ktlint:enum-entry-name-case")
            Text(
                text = stringResource(R.string.txt_tv_link),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )

            // Fixed 5dp gap between the label text and the QR icon.
            HorizontalSpacer(5.dp)

            // The icon reuses the label string as its content description, so screen readers
            // announce the same text. The white tint is fixed whatever the theme.
            @Suppress("ktlint:enum-entry-name-case")
            Icon(
                imageVector = AlmanasaTheme.icons.qr2,
                contentDescription = stringResource(R.string.txt_tv_link),
                tint = Color.White
            )
        }
    }

    /**
     * A fixed 16dp vertical gap, supplied as a list item so it can sit between other items.
     */
    internal val gapItem: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(height = 16.dp)
    }

    /**
     * Full size with bottom arrangement places the version row at the lower end of whatever space
     * the item is given, centred horizontally.
     */
    internal val versionItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The localized label is followed by two spaces and a fixed literal, so the shown
                // number is set here in the code, not read from elsewhere.
                Text(
                    text = stringResource(R.string.txt_settings_version) + "  3.5.0"
                )
            }
        }
    }

    /**
     * Medium weight with slightly negative letter spacing and a 20sp line height, unlike the bold
     * close label in the bottom sheet.
     */
    internal val logoutLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.txt_logout),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.41).sp,
            lineHeight = 20.sp
        )
    }
}
