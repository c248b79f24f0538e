/*
 * Wraps the player view model so an ad id passed as a plain function argument becomes a
 * TvAction.AdClicked action.
 */
package iq.almanasa.android.ui.tv

import iq.almanasa.android.ui.player.view_model.TvAction
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel

private class TvFavouriteAdClickAction(private val model: TvPlayerPageViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        model.onAction(TvAction.AdClicked(it))
    }
}
