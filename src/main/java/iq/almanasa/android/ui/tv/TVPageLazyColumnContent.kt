/*
 * Fills the TV page's lazy column with six items in a fixed order: sliders, favourites, an ad,
 * categories, channels and an all-channels button. An instance is handed to LazyColumn as its
 * content, so invoke runs whenever the list rebuilds its item set, and each item's lambda composes
 * only when that item is shown.
 */
package iq.almanasa.android.ui.tv

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.tv.ads.AdsViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Implements the function type (LazyListScope) -> Unit so an instance can be passed directly as
 * LazyColumn's content parameter.
 */
internal class TVPageLazyColumnContent(
    private val slidersState: State<Wrap<*>>,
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
    private val categoriesState: State<Wrap<*>>,
    private val selectedCategory: MutableState<TVCategory?>,
    private val channelsState: State<Wrap<*>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The slider and favourites items are objects built inside the item and then invoked with
        // its LazyItemScope receiver; the other four are called directly.
        lazyColumn.item { TvSliderItem(slidersState, playerModel, context)(this) }
        lazyColumn.item { TvFavouriteItem(pageModel, detailPlayerModel, navController, scaffoldState, scope)(this) }
        lazyColumn.item { TVAdItemContent(viewModelKey, adsModel, playerModel) }
        lazyColumn.item { TVCategorySection(categoriesState, selectedCategory, pageModel) }
        lazyColumn.item { TVChannelsSection(channelsState, playerModel) }
        lazyColumn.item { TVAllChannelsButton(channelsState, navController) }
    }
}
