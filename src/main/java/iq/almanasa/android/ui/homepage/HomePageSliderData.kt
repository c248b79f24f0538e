/*
 * Mutable holder for the slider's primary button text and two click handlers that receive a
 * CompactMedia.
 */
package iq.almanasa.android.ui.homepage

import iq.almanasa.android.domain.media.model.CompactMedia

internal data class HomePageSliderData(
    var primaryButtonText: String = "",
    var onPrimaryButtonClick: (CompactMedia) -> Unit = {},
    var onSliderClick: (CompactMedia) -> Unit = {}
)
