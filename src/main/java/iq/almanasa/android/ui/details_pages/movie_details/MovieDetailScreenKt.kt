package iq.almanasa.android.ui.details_pages.movie_details

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import iq.almanasa.android.domain.settings.model.isEnglish
import iq.almanasa.android.ui.common.stateful_page.StatefulPage
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import iq.almanasa.android.ui.player.view_model.VodPlayerPageViewModel
import iq.almanasa.android.ui.theme.LocalAlmanasaLanguage
import iq.almanasa.android.utils.constants.Dimens
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.launch
import java.net.URLEncoder

// Movie detail page: state setup, toolbar transitions, scroll behaviour,
// bottom sheet, back handling and the scaffold layout.
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@SuppressLint("StateFlowValueCalledInComposition")
@ExperimentalFoundationApi
@Composable
fun MovieDetailScreen(
    movieDetailViewModel: MovieDetailViewModel,
    seriesDetailsViewModel: SeriesDetailsViewModel,
    vodPlayerPageViewModel: VodPlayerPageViewModel,
    navController: NavController,
    titleId: String,
    pressOnBookMark: () -> Unit,
    pressOnMenu: () -> Unit,
    onWatchNowPressed: () -> Unit,
    onDownloadPressed: () -> Unit,
    pressOnLoadMore: () -> Unit,
    pressOnBack: () -> Unit

) {
    val context = LocalContext.current

    val movieDetails by movieDetailViewModel.movieDetails.collectAsStateWithLifecycle()


    val titleIdState = remember {
        mutableStateOf(titleId)
    }


    val selectedSeason = remember {
        seriesDetailsViewModel.selectedSeason
    }

    val episodes by remember(selectedSeason) {
        seriesDetailsViewModel.episodeListBySeason
    }.collectAsStateWithLifecycle()




    // The key is the remembered state holder, which stays the same object, so this runs once when
    // the screen enters composition and not when titleId changes. It fetches details with the
    // titleId parameter and shows the bottom navigation.
    LaunchedEffect(titleIdState) {
        movieDetailViewModel.getMovieDetails(titleId)
        movieDetailViewModel.bottomNavState(true)

    }

    // Keyed on the remembered holder, not its value, so this runs once on entry; later season
    // picks go through setSeason instead of relaunching this effect.
    LaunchedEffect(selectedSeason) {
        seriesDetailsViewModel.getEpisodesBySeason(titleId, selectedSeason.value)
    }

    val listState = rememberLazyListState()

    val incrementRemoveMovie =
        with(LocalDensity.current) { 80.dp.toPx() }

    // Approximate scroll position in pixels, counting every item above the first visible one as 80dp high
    val scrollPos = remember {
        derivedStateOf {
            // Example: with density 2, 80dp is 160px, so firstVisibleItemIndex 3 and offset 20px
            // give 3 * 160 + 20 = 500px.
            listState.firstVisibleItemIndex * incrementRemoveMovie + listState.firstVisibleItemScrollOffset
        }
    }

    val scrollState = rememberScrollState()

    // Created once and never reassigned, so the scroller keeps reading the same scrollPos derived
    // state for the screen's lifetime.
    val movieDetailsScroller by remember {
        mutableStateOf(
            MovieDetailsScroller(
                currentValue = scrollPos,
                metValue = Float.MIN_VALUE
            )
        )
    }

    val toolbarState = remember(movieDetailsScroller) {
        movieDetailsScroller.toolbarTransitionState
    }

    // Called on every recomposition with the current density, so the translation follows density
    // changes.
    val toolbarTranslationState = movieDetailsScroller.getToolbarState(LocalDensity.current)


    // Both alphas come from one transition, so they move in step as a crossfade: HIDDEN gives
    // toolbar 0 and content 1, any other state gives the reverse.
    val transition = updateTransition(toolbarState, "")


    val toolbarAlpha by transition.animateFloat(label = "") {
        if (it == ToolbarState.HIDDEN) 0f else 1f
    }

    val contentAlpha by transition.animateFloat(label = "") {
        if (it == ToolbarState.HIDDEN) 1f else 0f
    }

    // Rounded to whole pixels; this is the most the toolbar offset can collapse.
    val toolbarHeightRange =
        with(LocalDensity.current) { Dimens.MovieDetailAppBarHeight.roundToPx().toFloat() }

    val toolbarOffsetHeightPx = remember { mutableStateOf(0f) }

    // Collapses the toolbar offset by the scrolled amount, limited to the app bar height
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                // The offset stays within [-toolbarHeightRange, 0]. Example with a 150px range:
                // deltas of -100 and -100 give -100 then -150 (clamped), and a later +200 returns
                // it to 0.
                toolbarOffsetHeightPx.value =
                    (toolbarOffsetHeightPx.value + delta).coerceIn(-toolbarHeightRange, 0f)


                // Consumes nothing, so the child still receives the whole scroll; this only tracks
                // the offset.
                return Offset.Zero
            }
        }
    }



    val movieDetailTopBarScrollState = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    val movieDetailExitAlwaysScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())

    val pinnedTopAppBatBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())


    // With skipHalfExpanded, show() opens the sheet straight to fully expanded.
    val modelBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )


    val scope = rememberCoroutineScope()

    val scaffoldState = rememberScaffoldState()

    val visibleState = remember {
        MutableTransitionState(true)
    }



    // Always enabled: the first back press closes an open sheet, and only a press with no sheet
    // open leaves the screen.
    BackHandler(true) {

        if (modelBottomSheetState.isVisible) {
            scope.launch {
                modelBottomSheetState.hide()
            }
        } else {
            // The bottom navigation is hidden before popping, mirroring the bottomNavState(true)
            // call made on entry.
            movieDetailViewModel.bottomNavState(false)
            navController.popBackStack()

        }

    }

    // Keyed on visibility, so it reruns on every change; the episode bottom bar is shown only
    // while the sheet is hidden.
    LaunchedEffect(modelBottomSheetState.isVisible) {
        visibleState.targetState = !modelBottomSheetState.isVisible
    }



    // Read on each composition so the navigation arguments below carry the current language.
    val isEnglish = LocalAlmanasaLanguage.current.isEnglish()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {},
        bottomBar = {
            AnimatedVisibility(
                visible = visibleState.targetState, enter = fadeIn(),
                exit = fadeOut()
            ) {
                EpisodeList(
                    modifier = Modifier,
                    onPressOnDownload = { onDownloadPressed() },
                    episodes = episodes,
                    onPressOnWatchNow = {},
                    onPressOnShare = {},

                    )
            }
        }
    ) { paddingValue ->
        StatefulPage(
            state = movieDetails,
            onRetry = { seriesDetailsViewModel.getEpisodesBySeason(titleId, selectedSeason.value) },
            onRefresh = { seriesDetailsViewModel.getEpisodesBySeason(titleId, selectedSeason.value) },
            isLoading = movieDetails is Wrap.Loading && movieDetails.data != null
        ) {
            // The sheet wraps the page content, so it opens over the details rather than beside
            // them.
            ModalBottomSheetLayout(modifier = Modifier,
                sheetContent = {
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .imePadding()) {
                        SeasonList(onPressChipState = {
                            scope.launch {
                                // hide() is only called while the sheet is showing; a chip press
                                // with the sheet already closed does nothing here.
                                if (modelBottomSheetState.isVisible) {
                                    modelBottomSheetState.hide()
                                }
                            }
                        },
                            seasons = it.asEitherSeasonUi().selectedSeasons,
                            selectedSeason = selectedSeason.value,
                            onPressChip = {
                                seriesDetailsViewModel.setSeason(it)
                            })
                    }


                }, sheetState = modelBottomSheetState
            ) {
                Box(modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValue)) {

                    // A related movie is loaded into the same view model, replacing the shown
                    // details without navigating.
                    MovieDetailContent(modifier = Modifier,
                        onPressOnRelatedMovies = {
                            movieDetailViewModel.getMovieDetails(it.id)
                        }, onPressOnFavoriteBottomBar = { seriesDetailsViewModel.addWatchListMovie() }, onPressOnDownloadBottomBar = {}, onPressOnShareBottomBar = {},
                        seasons = it.asEitherSeasonUi().selectedSeasons,
                        selectedSeason = selectedSeason.value,
                        pressOnPlayBottomBar = {

                            if (it.asEitherSeasonUi().selectedSeasons.isNotEmpty()) {
                                // Set before show() so the episode bar starts fading out at once
                                // instead of waiting for the visibility effect to react.
                                visibleState.targetState = false
                                scope.launch {
                                    modelBottomSheetState.show()

                                }
                            }

                        }, onPressMenu = {
                        pressOnMenu()

                    }, onPressBookMark = {
                        pressOnBookMark()
                    }, relatedMovies = it.asEitherSeasonUi().relatedMovies, listState = listState, scrollState = scrollState, pressOnSeason = {
                        seriesDetailsViewModel.setSeason(it)
                        scope.launch { modelBottomSheetState.show() }

                    }, episodes = episodes,
                        onEpisodeShare = {}

                        , pressOnCountry = { id, type ->

                            val encodedId = URLEncoder.encode(id, "UTF-8")
                            val encodedType =
                              URLEncoder.encode(type ?: "", "UTF-8")
                            val ac = URLEncoder.encode(isEnglish.toString(),"UTF8")

                            navController.navigate("background_list_page?id=$encodedId&type=$encodedType&isEnglish=$ac")
                        }, pressOnTag = {id,type,tagName, machineName ->
                            val encodedId = URLEncoder.encode(id, "UTF-8")
                            val encodedType =
                                URLEncoder.encode(type, "UTF-8")
                            val encodedTagMachineName =
                                URLEncoder.encode(machineName, "UTF-8")
                            val ac = URLEncoder.encode(isEnglish.toString(),"UTF8")
                            navController.navigate("tag_list_page?id=$encodedId&tagType=$encodedType&machineName=${encodedTagMachineName}&tagName=${URLEncoder.encode(tagName,"UTF-8")}&isEnglish=$ac")
                        }, movieDetailsScroller = movieDetailsScroller, toolbarTranslationState = toolbarTranslationState,
                        mediaType = it.asEitherSeasonUi().mediaType)
                }
            }
        }

    }


}
