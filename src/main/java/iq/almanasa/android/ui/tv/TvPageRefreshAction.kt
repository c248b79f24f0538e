/*
 * Adapts TVPageViewModel.refresh into a callback that takes no arguments.
 */
package iq.almanasa.android.ui.tv

private class TvPageRefreshAction(private val model: TVPageViewModel) : () -> Unit {
    override fun invoke() {
        model.refresh()
    }
}
