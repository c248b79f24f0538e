/*
 * Turns an ad URL tapped on the TV page into an AdClicked action on the player view model.
 */
package iq.almanasa.android.ui.tv

import iq.almanasa.android.ui.player.view_model.TvAction
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel

internal fun TVAdClickHandler(viewModel: TvPlayerPageViewModel): (String) -> Unit = { url: String ->
    viewModel.onAction(TvAction.AdClicked(url))
}
