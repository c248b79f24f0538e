/*
 * Builds the explore screen in Compose. A stateful wrapper, driven by the view model's explore
 * item and category states, holds a search bar, a snapping row of category chips, a title and a
 * paged grid of explore cards. StatePage shows either the main paged list or the search results,
 * depending on whether the search parameter is empty. It maps that source's refresh state to the
 * grid, a loading page or an empty-search page, and LazyItemGrid adds a full-width footer cell for
 * the append state. Tapping a card opens movie details by id, and tapping a chip sets the selected
 * category and then runs getSearchResult.
 */
package iq.almanasa.android.ui.explore

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import iq.almanasa.android.R
import iq.almanasa.android.domain.explore.model.Explore
import iq.almanasa.android.domain.explore.model.ExploreCategory
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.common.stateful_page.LoadingPage
import iq.almanasa.android.ui.common.stateful_page.StatefulPage
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.tv.CategoriesChip
import iq.almanasa.android.utils.DummyData
import iq.almanasa.android.utils.NavRoute
import iq.almanasa.android.utils.Padding
import iq.almanasa.android.utils.asIntResource
import iq.almanasa.android.utils.disableSplitMotionEvents
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

@Composable
fun ExplorePage(
    navController: NavController,
    exploreViewModel: ExploreViewModel,
    showSearch: Boolean,
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the screen's
    // lifecycle is below STARTED.
    val exploreOneItem = exploreViewModel.exploreOneItem.collectAsStateWithLifecycle()
    val categoryList = exploreViewModel.wrapCategoryList.collectAsStateWithLifecycle()

    // The chip row reads its categories from DummyData, not from categoryList, which only feeds
    // the StatefulPage state below.
    val exploreCategoryList = DummyData.exploreCategoryList

    val scaffoldState = rememberScaffoldState()

    // The explore item list gates the whole page: if its data is null or empty once loaded, the
    // error state is shown whatever the category list holds. Otherwise the category list's state
    // drives it.
    // isRefreshing is true only while reloading over data already present, not on a first load.
    StatefulPage(
        state =
            if (exploreOneItem.value !is Wrap.Loading && exploreOneItem.value.data.isNullOrEmpty()) Wrap.Error(Exception("ops"))
            else categoryList.value,
        onRefresh = {
            exploreViewModel.refresh()
        },
        onRetry = {
            exploreViewModel.refresh()
        },
        isRefreshing = exploreOneItem.value is Wrap.Loading && exploreOneItem.value.data != null
    )
    {

        Scaffold(scaffoldState = scaffoldState
        ) { innerPadding ->


            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .background(AlmanasaColors.charlestonGreen),
            ) {

                SearchBar(
                    focused = showSearch,
                    viewModel = exploreViewModel
                ) {
                    exploreViewModel.getSearchResult()
                }

                exploreCategoryList?.let {
                    // selectedCategoryId is read from selectedCategory at composition time, and
                    // only the chip whose id equals it is drawn as selected; on click the category
                    // is set before getSearchResult is called.
                    Categories(
                        list = it,
                        selectedCategoryId = exploreViewModel.selectedCategory.value.id,
                        onCategoryClicked = { category ->
                            exploreViewModel.filterBySetSelectedCategory(category)
                            exploreViewModel.getSearchResult()
                        })
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    ExploreTitle(title = stringResource(id = R.string.explore))

                }

                VerticalSpacer(height = 6.dp)
                // The grid, loader or empty page from StatePage takes the rest of the column below
                // the title.
                StatePage(exploreViewModel, navController)
            }


        }
    }
}

/**
 * Shows categories as a horizontal row of chips, each with 12dp end padding and the same 12dp as
 * content padding around the row.
 */
@OptIn(ExperimentalSnapperApi::class)
@Composable
fun Categories(
    list: List<ExploreCategory>,
    selectedCategoryId: Int,
    onCategoryClicked: (ExploreCategory) -> Unit
) {


    Column(Modifier.fillMaxWidth()) {
        val rowItemPadding = 12.dp
        val lazyListState: LazyListState = rememberLazyListState()
        // The snapper fling behaviour shares the row's LazyListState, so a fling settles on an
        // item boundary instead of stopping mid-chip.
        val flingBehavior: FlingBehavior = rememberSnapperFlingBehavior(
            lazyListState = lazyListState
        )

        LazyRow(
            modifier = Modifier
                .padding(start = 8.dp)
                .disableSplitMotionEvents(),
            state = lazyListState,
            contentPadding = Padding(rowItemPadding),
            flingBehavior = flingBehavior
        ) {
            items(list.size) {
                val category = list[it]
                Box(
                    Modifier.padding(end = rowItemPadding)
                ) {
                    CategoriesChip(
                        selected = category.id == selectedCategoryId,
                        text = category.name.getLocalized(),
                        onclick = { onCategoryClicked(category) }
                    )
                }
            }
        }
    }
}

/**
 * Title text is limited to one line with an ellipsis; the explicit fontSize and fontWeight take
 * precedence over the values in the h3 style.
 */
@Composable
fun ExploreTitle(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier
            .padding(horizontal = 20.dp),
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis, style = AlmanasaTheme.type.styles.h3
    )
}


/**
 * Shows one page of explore items in a fixed-column grid and appends one full-width footer cell
 * for the append load state.
 */
@Composable
private fun LazyItemGrid(
    navController: NavController,
    model: ExploreViewModel,
    lazyItems: LazyPagingItems<Explore>,
    isSearching: Boolean
) {


    // Wide screens (tablets) use a different column count
    val columns =
        if (LocalConfiguration.current.screenWidthDp > 840) R.integer.explore_channel_cards_grid_columns_ipad.asIntResource()
        else R.integer.explore_channel_cards_grid_columns_mobile.asIntResource()

    val lazyGridState = rememberLazyGridState()
    // The column count comes from an integer resource: a screen 900dp wide uses the ipad value,
    // while one of exactly 840dp still uses the mobile value.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        state = lazyGridState,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(
            count = lazyItems.itemCount,
        ) {
            // Indexing LazyPagingItems tells the pager which position is in view, which can start
            // the next page load; null placeholders draw nothing.
            val explore: Explore? = lazyItems[it]
            explore?.let {
                ExploreCard(
                    media = explore,
                    modifier = Modifier,
                    clicked = {
                        navController.navigate(
                            NavRoute.toMovieDetails(explore.id)
                        )
                    }
                )
            }

        }

        // The footer spans maxLineSpan so it fills a whole row whatever the column count. An
        // append error shows the empty page only when its exception has a message. A null message
        // shows no footer. When not loading, an empty result shows the empty page only while
        // searching.
        when (lazyItems.loadState.append) {
            is LoadState.Loading -> item(span = { GridItemSpan(maxLineSpan) }) {
                LoadingPage()
            }

            is LoadState.Error -> {

                if ((lazyItems.loadState.append as LoadState.Error).error.message != null) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        EmptySearchPage()
                    }
                }
            }

            else -> {

                if (lazyItems.itemCount == 0 && isSearching) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    EmptySearchPage()
                }
             }
            }
        }

    }
}


/**
 * Decides what sits below the title. isSearching picks either the category-filtered list or the
 * search results, and that source's refresh state chooses between the grid, the loader and the
 * empty page.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun StatePage(exploreViewModel: ExploreViewModel, navController: NavController) {
    val selectedCategory = remember {
        exploreViewModel.selectedCategory
    }

    val selectedId = selectedCategory.value.id

    // Re-read the paging flow whenever the selected category changes
    val wrapItems = remember(
        selectedId
    ) {
        // The flow taken here is kept across recompositions while selectedId is unchanged. If the
        // id goes from 3 to 5, the block runs again and picks up whatever exploreList holds at
        // that moment.
        exploreViewModel.exploreList.value
    }

    // Both the main and the search flows are collected on every composition; isSearching only
    // decides which one is displayed.
    val lazyItems = wrapItems.collectAsLazyPagingItems()
    val searchResult = exploreViewModel.searchResultState.value

    val searchLazyItems = searchResult.collectAsLazyPagingItems()
    // An empty searchParam means the main list is shown, so "" selects lazyItems and "abc" selects
    // searchLazyItems.
    val isSearching = exploreViewModel.searchParam.value.isNotEmpty()

    // NotLoading shows the grid even with zero items, so LazyItemGrid handles the empty search
    // case itself.
    when (if (isSearching) searchLazyItems.loadState.refresh else lazyItems.loadState.refresh) {
        is LoadState.NotLoading -> {

            LazyItemGrid(
                navController = navController,
                model = exploreViewModel,
                lazyItems = if (isSearching) searchLazyItems else lazyItems,
                isSearching
            )
        }

        is LoadState.Loading -> LoadingPage()

        is LoadState.Error -> {
            // An error whose exception has no message shows nothing at all, while one with a
            // message shows EmptySearchPage; the append footer in LazyItemGrid follows the same
            // rule.
            val isNullData = (if (isSearching) searchLazyItems.loadState.refresh
            else lazyItems.loadState.refresh).let {
                (it as LoadState.Error).error.message == null
            }

            if (!isNullData) {

                EmptySearchPage()
            }
        }
    }
}
