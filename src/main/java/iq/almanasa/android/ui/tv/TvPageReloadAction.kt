/*
 * Exposes the view model's refresh as a callback that takes no arguments, the same as
 * TvPageRefreshAction.
 */
package iq.almanasa.android.ui.tv

private class TvPageReloadAction(private val model: TVPageViewModel) : () -> Unit {
    override fun invoke() {
        model.refresh()
    }
}
