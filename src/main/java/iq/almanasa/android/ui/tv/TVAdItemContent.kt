/*
 * Renders one ad in a lazy list, keyed by the ad title, and sends the tapped ad's URL to the
 * player view model as an AdClicked action.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import iq.almanasa.android.ui.player.view_model.TvAction
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.tv.ads.AdItem
import iq.almanasa.android.ui.tv.ads.AdsViewModel

@Composable
fun LazyItemScope.TVAdItemContent(
    adTitle: String,
    adsViewModel: AdsViewModel,
    playerViewModel: TvPlayerPageViewModel
) {
    // The clip comes after both paddings, so the 8dp rounded corners apply to the inset ad, and
    // the 24dp and 16dp gaps stay outside the rounded shape.
    AdItem(
        key = adTitle,
        viewModel = adsViewModel,
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp)),
        onClick = { url: String -> playerViewModel.onAction(TvAction.AdClicked(url)) }
    )
}
