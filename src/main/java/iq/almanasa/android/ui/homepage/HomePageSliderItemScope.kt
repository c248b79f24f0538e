/*
 * Builder-style contract for setting one slider item's button text and click handlers.
 */
package iq.almanasa.android.ui.homepage

internal interface HomePageSliderItemScope {
    fun withPrimaryButtonText(text: String)
    fun onPrimaryButtonClick(onClick: () -> Unit)
    fun onSliderClick(onClick: () -> Unit)
}
