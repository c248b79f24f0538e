/*
 * Records the calls made in a slider item's setup block into one private data holder, then exposes
 * getters that read those values back when the item is drawn.
 */
package iq.almanasa.android.ui.homepage

internal class DefaultHomePageSliderItemScope : HomePageSliderItemScope {
    private val data = HomePageSliderItemData()

    /**
     * Each setter overwrites the stored value, so if one is called twice the last call wins.
     */
    override fun onPrimaryButtonClick(onClick: () -> Unit) {
        data.onPrimaryButtonClick = onClick
    }

    override fun onSliderClick(onClick: () -> Unit) {
        data.onSliderClick = onClick
    }

    override fun withPrimaryButtonText(text: String) {
        data.primaryButtonText = text
    }

    fun primaryButtonClick(): () -> Unit = data.onPrimaryButtonClick

    fun primaryButtonText() = data.primaryButtonText

    fun sliderClick(): () -> Unit = data.onSliderClick

}
