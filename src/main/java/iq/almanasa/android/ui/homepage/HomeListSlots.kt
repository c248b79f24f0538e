/*
 * Exposes the 20 dp bottom spacer item under the bottomGap slot name.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object HomeListSlots {
    val bottomGap: @Composable LazyItemScope.() -> Unit
        get() = HomeListBottomGapItem
}
