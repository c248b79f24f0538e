/*
 * Holds two ready-made Compose icon lambdas for a search bar, each drawing a Material icon with a
 * fixed theme tint and no content description.
 */
package iq.almanasa.android.ui.explore

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.runtime.Composable
import iq.almanasa.android.ui.theme.AlmanasaColors

internal object SearchBarIcons {
    /**
     * A null contentDescription makes accessibility services treat the icon as decorative.
     */
    val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            tint = AlmanasaColors.sonicSilver
        )
    }

    val clearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Clear,
            contentDescription = null,
            tint = AlmanasaColors.charlestonGreen
        )
    }
}
