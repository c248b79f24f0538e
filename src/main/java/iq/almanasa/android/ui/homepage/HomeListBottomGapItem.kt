/*
 * Defines a lazy-list item that adds 20 dp of empty vertical space, which HomeListSlots exposes as
 * its bottom gap.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val HomeListBottomGapItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(
            height = 20.dp,
        ),
    )
}
