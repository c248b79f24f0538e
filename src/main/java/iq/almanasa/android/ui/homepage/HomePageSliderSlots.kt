/*
 * Exposes BrowseLabel as the slider's browseLabel slot for row content.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object HomePageSliderSlots {
    val browseLabel: @Composable RowScope.() -> Unit
        get() = BrowseLabel
}
