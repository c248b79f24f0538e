/*
 * Collects configuration for the whole slider in the same way: the click callbacks take a
 * CompactMedia argument, each setter stores into a private data holder, and each getter returns
 * what was last stored.
 */
package iq.almanasa.android.ui.homepage

import iq.almanasa.android.domain.media.model.CompactMedia

internal class DefaultHomePageSliderScope : HomePageSliderScope {
    private val data = HomePageSliderData()

    override fun onPrimaryButtonClick(onClick: (CompactMedia) -> Unit) {
        data.onPrimaryButtonClick = onClick
    }

    override fun onSliderClick(onClick: (CompactMedia) -> Unit) {
        data.onSliderClick = onClick
    }

    override fun primaryButtonText(text: String) {
        data.primaryButtonText = text
    }

    /**
     * Reads whatever the holder holds at call time, so call the getters only after the setup block
     * has run.
     */
    fun primaryButtonClick(): (CompactMedia) -> Unit = data.onPrimaryButtonClick

    fun primaryButtonText() = data.primaryButtonText

    fun sliderClick(): (CompactMedia) -> Unit = data.onSliderClick

}
