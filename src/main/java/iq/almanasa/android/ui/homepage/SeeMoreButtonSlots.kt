/*
 * Exposes SeeMoreLabel as the see-more button's label slot for row content.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object SeeMoreButtonSlots {
    val seeMoreLabel: @Composable RowScope.() -> Unit
        get() = SeeMoreLabel
}
