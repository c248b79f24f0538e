/*
 * Shows the details page of the movie identified by slug, built from the page state that
 * movieViewModel publishes, with a modal bottom sheet layered over it. The vertical scroll
 * position drives a transition between COLLAPSED and EXPANDED, and two alphas animated from it
 * fade the toolbar in and the content out as the user scrolls. Callbacks from the content become
 * navigation routes, view model calls, or the add-to-list dialog, which is driven by a nullable
 * remembered Movie. The always-enabled back handler hides the sheet and returns navigation to the
 * root.
 */
@file:JvmName("MovieDetailScreenKt")

package iq.almanasa.android.ui.details_pages.movie_details

import android.content.res.Configuration
import android.util.Log

import androidx.activity.compose.BackHandler
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.ExperimentalTransitionApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import iq.almanasa.android.ui.theme.AlmanasaTheme

import kotlinx.coroutines.launch

@Composable
@OptIn(
    ExperimentalMaterialApi::class, ExperimentalTransitionApi::class, ExperimentalAnimationApi::class
)
internal fun MovieDetailScreen(
    navController: NavController,
    slug: String,
    movieViewModel: MovieDetailViewModel,
    seriesViewModel: SeriesDetailsViewModel
) {

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Holds the movie waiting to be added to a list. A non-null value shows the dialog, and the
    // dialog's dismiss callback resets it to null, which removes the dialog on the next
    // composition.
    val itemToAddToMyList = remember {
        mutableStateOf<Movie?>(null)
    }

    if (itemToAddToMyList.value != null) {
        AddItemToDialog(
            isSeries = false,
            itemId = itemToAddToMyList.value!!.id.toString()
        ) { itemToAddToMyList.value = null }
    }

    // Called with false on every composition. The DisposableEffect keyed on Unit registers its
    // dispose block once and runs it only when this screen leaves composition.
    SetStatusBarVisibility(false)
    DisposableEffect(Unit) {
        onDispose {
            SetStatusBarVisibility(true)
        }
    }
    // Starting state of the transition, so MutableTransitionState begins from COLLAPSED on first
    // composition.
    val toolbarState = remember {
        ToolbarState.COLLAPSED
    }

    val scrollState = rememberScrollState()
    // Remembered so the transition keeps its current state across recompositions; only targetState
    // is reassigned on each pass.
    val transitionState = remember { MutableTransitionState(toolbarState) }
    // Follows the scroll: once the content has scrolled the target is EXPANDED, back at the top
    // it is COLLAPSED.
    transitionState.targetState = if (scrollState.value == 0) {
        ToolbarState.COLLAPSED
    } else {
        ToolbarState.EXPANDED
    }
    // Animates from currentState toward targetState. For example, when scrollState.value goes from
    // 0 to 40, the target flips to EXPANDED and both alphas below start their springs.
    val transition = updateTransition(transitionState, label = "di")

    // Settles at 1 when EXPANDED and at 0 when COLLAPSED, using a low-stiffness spring. At rest at
    // the top the toolbar is invisible; after scrolling it is fully opaque.
    val toolbarAlpha by transition.animateFloat(
        transitionSpec = { spring(stiffness = Spring.StiffnessLow) }, label = "alpha"
    ) {
        if (it == ToolbarState.EXPANDED) 1f else 0f
    }

    // The opposite of toolbarAlpha: 0 when EXPANDED and 1 when COLLAPSED, with the same spring. It
    // is passed both to the sheet header and to the content.
    val contentAlpha by transition.animateFloat(
        transitionSpec = { spring(stiffness = Spring.StiffnessLow) }, label = "content-alpha"
    ) {
        if (it == ToolbarState.EXPANDED) 0f else 1f
    }
    Box(Modifier.fillMaxSize()) {
        // The sheet starts hidden. confirmValueChange returns true, so every requested change of
        // sheet state is accepted.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                return@rememberModalBottomSheetState true
            }
        )
        // Runs once each time this enters composition. A slug containing "auth" opens the sheet
        // right away, and any slug without that substring leaves it hidden.
        LaunchedEffect(Unit) {
            if (slug.contains("auth")) {
                sheetState.show()
            }
        }
        // Passed to the sheet header as the selected index. It is never reassigned in this
        // function, so here it stays 0.
        var selectedIndex by remember {
            mutableStateOf(0)
        }
        // Composed only while the sheet is visible, and acts only when the sheet is fully
        // Expanded; in any other sheet state this handler does nothing.
        if (sheetState.isVisible) {
            BackHandler(enabled = true) {
                if (sheetState.currentValue == ModalBottomSheetValue.Expanded) {
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                }
            }
        }
        // Enabled unconditionally. It launches the sheet hide and calls goToRoot straight away,
        // without waiting for the hide animation to finish.
        BackHandler(enabled = true, onBack = {
                coroutineScope.launch {
                    sheetState.hide()
                }
                navController.goToRoot()
            })
        val contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 8.dp)
        // Created outside StatefulPage, so the list position survives page-state changes such as a
        // switch to Loading.
        val listState = rememberLazyListState()
        // contentView runs with the loaded details as its receiver, captured as movie. loadingView
        // shows BoxLoadingView, and onRetry requests details for the same slug again.
        StatefulPage(pageStateFlow = movieViewModel.pageStateFlow, contentView = {
            val movie = this
            ModalBottomSheetLayout(sheetContent = {
                MovieDetailsSheetHeader(seriesViewModel,slug,navController,selectedIndex,contentAlpha,coroutineScope,sheetState)
            }, sheetState = sheetState, sheetShape = RoundedCornerShape(
                topStart = 10.dp,
                topEnd = 10.dp
            ), sheetElevation = 8.dp, sheetBackgroundColor = AlmanasaTheme.colors.border, scrimColor = Color.Black.copy(alpha = 0.75f), content = {
                    Box(Modifier.fillMaxSize()) {
                        // Shares scrollState, transitionState and listState with the toolbar, so
                        // scrolling here drives both alphas. A related-movie click sets Loading
                        // before requesting the new details. An episode click builds a Player
                        // route from the series view model's selected season and episode; the
                        // episode index becomes -1 when that season's items list is null.
                        MovieDetailsContent(
                            context = context,
                            movieDetails = movie,
                            transitionState = transitionState,
                            scrollState = scrollState,
                            isMovie = true,
                            navController = navController,
                            contentPadding = contentPadding,
                            contentAlpha = contentAlpha,
                            listState = listState,
                            onMovieClicked = {
                                movieViewModel.setPageState(PageState.Loading)
                                movieViewModel.movieDetails(it)
                            },
                            onEpisodeClicked = { seasonIndex: Int, episodeIndex: Int ->
                                navController.navigate(
                                    Route.Player(
                                        isMovie = true,
                                        slug = movie.slug,
                                        seriesViewModel.selectedSeasonFlow.value.index,
                                        seriesViewModel.selectedSeasonFlow.value.items?.get(
                                            seriesViewModel.selectedEpisodeIndexFlow.value
                                        )?.index ?: -1
                                    ).route
                                )
                            },
                            onSeasonSelected = { index: Int, season: Season ->
                                seriesViewModel.setSelectedSeason(
                                    index = index,
                                    season = season
                                )
                            },
                            onTrailerClicked = {
                                navController.navigate(Route.TrailerPlayer(url = it).route) {
                                }
                            },
                            onSubscribeNowBanner = {
                                navController.navigate(Route.SubScription(isWebSubscription = true).route)
                            },
                            flag = Flavor(context),
                            onCollectionClicked = { slug: String, name: String ->
                                navController.navigate(Route.CollectionDetails(slug = slug, name = name).route)
                            },
                            pageStateFlow = seriesViewModel.pageStateFlow,
                            roundedButtonUiModels = remember {
                                // Remembered without keys, so the titles read from context
                                // resources are fixed for the life of this composition. The index
                                // of each model is the value onRoundedButtonClicked switches on.
                                listOf(
                                    RoundedButtonUiModel(
                                        index = 1,
                                        enabled = true,
                                        title = "Trailer",
                                        icon = R.drawable.ic_trailer
                                    ), RoundedButtonUiModel(
                                        index = 2,
                                        enabled = true,
                                        title = "${context.getString(R.string.subtitle)}/${
                                            context.getString(
                                                R.string.dubbed_button_title
                                            )
                                        }",
                                        icon = R.drawable.ic_subtitles
                                    ), RoundedButtonUiModel(
                                        index = 3,
                                        enabled = true,
                                        title = context.getString(R.string.add_to_my_list_title),
                                        icon = R.drawable.ic_add
                                    ), RoundedButtonUiModel(
                                        index = 4,
                                        enabled = true,
                                        title = context.getString(R.string.download_title),
                                        icon = R.drawable.ic_download
                                    )
                                )
                            },
                            onRoundedButtonClicked = {
                                when (it) {
                                    1 -> {
                                        Log.d("TAG", "MovieDetailScreen: $${movie.iFrame}")
                                        // Index 1 plays the movie's iFrame value through the
                                        // trailer player route.
                                        navController.navigate(Route.TrailerPlayer(url = movie.iFrame).route)
                                    }

                                    2 -> {
                                        // Index 2 opens the full player for this slug, passing 0
                                        // and 0 in the same season and episode positions that the
                                        // episode-click route uses.
                                        navController.navigate(Route.Player(isMovie = true, slug = movie.slug, 0, 0).route)
                                    }

                                    3 -> {
                                        // Index 3 copies only id, picture, name and slug into a
                                        // Movie. Setting it shows the add-to-list dialog on the
                                        // next composition.
                                        itemToAddToMyList.value = Movie(
                                            id = movie.id,
                                            picture = movie.picture,
                                            name = movie.name,
                                            slug = movie.slug,
                                        )
                                    }

                                    4 -> {

                                    }
                                }
                            })
                        // Read inside the sheet content, so a rotation recomposes this check. The
                        // toolbar is drawn in any orientation other than landscape, and only when
                        // useToolbar() returns true.
                        val orientation = LocalConfiguration.current.orientation
                        if (orientation != Configuration.ORIENTATION_LANDSCAPE && useToolbar()) {
                            // Placed after MovieDetailsContent in the same Box, so it is drawn on
                            // top of it. It fades with toolbarAlpha.
                            MovieDetailsToolbar(
                                movieDetails = movie,
                                navController = navController,
                                transitionState = transitionState,
                                alpha = toolbarAlpha,
                                scrollState = scrollState,
                                listState = listState,
                            )
                        }
                    }
            })
        }, loadingView = {
            BoxLoadingView()
        }, onRetry = {
            movieViewModel.movieDetails(slug)
        })
    }
}
