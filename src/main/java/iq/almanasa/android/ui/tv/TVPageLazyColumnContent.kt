package iq.almanasa.android.ui.tv

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.paging.PagingData

import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.tv.ads.AdsViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the page body as six fixed list items, passing each item only the states and view models
 * it reads.
 */
internal class TVPageLazyColumnContent(
    private val headerState: State<Boolean>,
    private val playerModel: TvPlayerPageViewModel,
    private val context: Context,
    private val pageModel: TVPageViewModel,
    private val detailPlayerModel: TvPlayerPageViewModel,
    private val navController: NavController,
    private val scaffoldState: ScaffoldState,
    private val scope: CoroutineScope,
    private val index: Int,
    private val viewModelKey: String,
    private val adsModel: AdsViewModel,
    private val sliderState: State<PagingData<TVSlider>>,
    private val dialogState: MutableState<Boolean>,
    private val voucherState: State<iq.almanasa.android.ui.settings.VoucherCredits>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Items have no keys, so their positions come from this call order; reordering them
        // changes on-screen order and what the caller's LazyListState positions point to.
        lazyColumn.item(content = TVPageItem1(context, headerState, playerModel))
        lazyColumn.item(content = TVPageItem2(pageModel, detailPlayerModel, navController, scaffoldState, scope, index))
        lazyColumn.item(content = TVPageItem3(viewModelKey, adsModel, playerModel))
        lazyColumn.item(content = TVPageItem4(sliderState, dialogState, pageModel))
        lazyColumn.item(content = TVPageItem5(voucherState, playerModel))
        lazyColumn.item(content = TVPageItem6(voucherState, navController))
    }
}
