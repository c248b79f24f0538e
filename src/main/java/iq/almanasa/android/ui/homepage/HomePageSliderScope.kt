/*
 * Public contract for configuring the slider's primary button text and click handlers, each
 * handler receiving the clicked CompactMedia.
 */
package iq.almanasa.android.ui.homepage

import iq.almanasa.android.domain.media.model.CompactMedia

interface HomePageSliderScope {
    fun primaryButtonText(text: String)
    fun onPrimaryButtonClick(onClick: (CompactMedia) -> Unit)
    fun onSliderClick(onClick: (CompactMedia) -> Unit)
}
