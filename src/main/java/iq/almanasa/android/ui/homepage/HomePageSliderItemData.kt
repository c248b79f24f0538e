/*
 * Per-item settings with argument-free click handlers, defaulting to empty text and no-ops.
 */
package iq.almanasa.android.ui.homepage

internal data class HomePageSliderItemData(
    var primaryButtonText: String = "",
    var onPrimaryButtonClick: () -> Unit = {},
    var onSliderClick: () -> Unit = {}
)
