/*
 * Provides a lazy-list item that draws a fixed 20 dp wide horizontal spacer.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import iq.almanasa.android.ui.common.HorizontalSpacer
import androidx.compose.ui.unit.dp

internal val HomeHorizontalListGapItem: @Composable LazyItemScope.() -> Unit = {
    HorizontalSpacer(
        width = 20.dp,
    )
}
