/*
 * Renders the scrolling body of the TV page inside the collapsing-toolbar scaffold. It picks an
 * ads view model by screen width and hands it, with the captured page state, to
 * TVPageLazyColumnContent as the LazyColumn content. The list reuses the caller's listState, so
 * scroll position is owned outside this class, and the outer contentPadding is applied before
 * fillMaxSize.
 */
package iq.almanasa.android.ui.tv

import android.content.Context

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.tv.ads.AdsViewModel

import kotlinx.coroutines.CoroutineScope

import me.onebone.toolbar.CollapsingToolbarScaffoldScope

internal class TVPageToolbarContent(
    private val contentPadding: PaddingValues,
    private val listState: LazyListState,
    private val slidersState: State<Wrap<*>>,
    private val playerModel: TvPlayerPageViewModel,
    private val context: Context,
    private val pageModel: TVPageViewModel,
    private val detailPlayerModel: TvPlayerPageViewModel,
    private val navController: NavController,
    private val scaffoldState: ScaffoldState,
    private val scope: CoroutineScope,
    private val index: Int,
    private val categoriesState: State<Wrap<*>>,
    private val selectedCategory: MutableState<TVCategory?>,
    private val channelsState: State<Wrap<*>>
) {
    /**
     * Reads LocalConfiguration, so a width change such as rotation recomposes this method and can
     * switch which ads key is used.
     */
    @Composable
    operator fun invoke(toolbarScope: CollapsingToolbarScaffoldScope) {
        // Wide and narrow screens use separate AdsViewModel instances
        val viewModelKey = if (LocalConfiguration.current.screenWidthDp > 840) "831c1caaec82f189fe6dde7650353396" else "d40aa763c160c15bf0afd9fc8869f510"
        // The width test is strictly greater than 840 dp: a width of 841 dp takes the first key,
        // while 840 dp takes the second. hiltViewModel returns the same instance for the same key
        // within the current ViewModelStoreOwner, so each width class keeps its own ad state
        // across recompositions.
        val adsModel: AdsViewModel = hiltViewModel(key = viewModelKey)

        // A new TVPageLazyColumnContent is built on each recomposition of this method, and
        // LazyColumn runs it again to rebuild its items from the current state.
        LazyColumn(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize(),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = TVPageLazyColumnContent(
                slidersState = slidersState,
                playerModel = playerModel,
                context = context,
                pageModel = pageModel,
                detailPlayerModel = detailPlayerModel,
                navController = navController,
                scaffoldState = scaffoldState,
                scope = scope,
                index = index,
                viewModelKey = viewModelKey,
                adsModel = adsModel,
                categoriesState = categoriesState,
                selectedCategory = selectedCategory,
                channelsState = channelsState
            )
        )
    }
}
