/*
 * Exposes the horizontal gap item under a named slot, and the getter returns the shared lambda.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object HomeHorizontalListSlots {
    val gap: @Composable LazyItemScope.() -> Unit
        get() = HomeHorizontalListGapItem
}
