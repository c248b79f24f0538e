/*
 * Builds the title details page in Jetpack Compose. MovieDetailScreen collects details from
 * MovieDetailViewModel and episodes from SeriesDetailsViewModel, and starts their loads from
 * launched effects. It lays out a Scaffold whose bottom bar fades with a shared
 * MutableTransitionState, while the body places a modal bottom sheet, the scrolling content and an
 * overlaid toolbar inside StatefulPage. A derived list scroll position feeds MovieDetailsScroller,
 * whose toolbar state drives a transition that cross-fades the toolbar and its content. A back
 * press first closes an open sheet and only then leaves the screen. The smaller composables below
 * render pieces such as the cast grid, the trailer card, the duration label and the season row.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import iq.almanasa.android.R
import iq.almanasa.android.domain.moviedatails.model.Cast
import iq.almanasa.android.domain.settings.model.isEnglish
import iq.almanasa.android.ui.common.almanasaDefaults
import iq.almanasa.android.ui.common.stateful_page.StatefulPage
import iq.almanasa.android.ui.details_pages.VerticalGrid
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.LocalAlmanasaLanguage
import iq.almanasa.android.utils.Padding
import iq.almanasa.android.utils.constants.Dimens
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.launch
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.disableSplitMotionEvents
import kotlin.time.Duration

// Movie detail page: state setup, toolbar transitions, scroll behaviour,
// bottom sheet, back handling and the scaffold layout.
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@SuppressLint("StateFlowValueCalledInComposition")
@ExperimentalFoundationApi
@Composable
fun MovieDetailScreen(
    movieDetailViewModel: MovieDetailViewModel,
    seriesDetailsViewModel: SeriesDetailsViewModel,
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

    // Collected only while the lifecycle is at least STARTED. The State object itself is kept and
    // handed to the bottom bar, the sheet and the content, so each of them reads the latest value
    // on its own.
    val movieDetailsState = movieDetailViewModel.movieDetails.collectAsStateWithLifecycle()
    val movieDetails by movieDetailsState


    // Remembered without keys, so this holds the titleId from the first composition and stays the
    // same object afterwards; it serves as the key of the details-loading effect below.
    val titleIdState = remember {
        mutableStateOf(titleId)
    }


    // Remembers the view model's selected-season flow object itself, not its value. The value is
    // read later through .value and through collection.
    val selectedSeason = remember {
        seriesDetailsViewModel.selectedSeason
    }

    // Keyed on the flow object, which does not change between compositions, so the episode flow is
    // looked up once and then collected with the lifecycle.
    val episodes = remember(selectedSeason) {
        seriesDetailsViewModel.episodeListBySeason
    }.collectAsStateWithLifecycle()

    // The season the episodes header names: the view model's, else the title's first season,
    // whose first episodes are loaded once the details arrive.
    val firstSeason = movieDetails.data?.seasonInfos?.firstOrNull()
    val selectedSeasonState = remember { mutableStateOf<SeasonInfo?>(null) }
    // Reassigned on every composition. For example, if the view model has no season yet and the
    // title has seasons S1 and S2, the header shows S1.
    selectedSeasonState.value = seriesDetailsViewModel.selectedSeason.collectAsStateWithLifecycle().value ?: firstSeason
    if (firstSeason != null) {
        // The condition is checked on every composition, so the effect is not started while
        // details are missing or have no seasons; it restarts if the first season changes.
        LaunchedEffect(firstSeason, block = MovieDetailSeasonEffect(selectedSeasonState, seriesDetailsViewModel, titleId))
    }




    // The key is the remembered state object, so this runs once each time the screen enters
    // composition. The matching bottomNavState(false) call is made by the back handler before
    // popping.
    LaunchedEffect(titleIdState) {
        movieDetailViewModel.getMovieDetails(titleId)
        movieDetailViewModel.bottomNavState(true)

    }

    // The key is the stable flow object, so this runs when the screen enters composition and
    // passes whatever season value is current at that moment.
    LaunchedEffect(selectedSeason) {
        seriesDetailsViewModel.getEpisodesBySeason(titleId, selectedSeason.value)
    }

    val listState = rememberLazyListState()

    // Fixed item height used by the scroll estimate, in pixels; at density 2.0 it is 160px.
    val incrementRemoveMovie =
        with(LocalDensity.current) { 80.dp.toPx() }

    // Approximate scroll position in pixels, counting every item above the first visible one as 80dp high
    val scrollPos = remember {
        derivedStateOf {
            // With density 2.0, a first visible index of 3 and an offset of 40, the position is 3
            // * 160 + 40 = 520px.
            listState.firstVisibleItemIndex * incrementRemoveMovie + listState.firstVisibleItemScrollOffset
        }
    }

    val scrollState = rememberScrollState()

    // Created once around the derived scroll position. namePosition starts at Float.MIN_VALUE,
    // which in Kotlin is the smallest positive Float (about 1.4e-45), not the most negative one.
    val scrollerState = remember {
        mutableStateOf(
            MovieDetailsScroller(
                currentValue = scrollPos,
                namePosition = Float.MIN_VALUE
            )
        )
    }
    // Reading through the delegate makes this composable recompose if scrollerState is given a new
    // scroller.
    val movieDetailsScroller by scrollerState

    // Recomputed only when the scroller object is replaced, so the transition below keeps
    // animating the same toolbar state across recompositions.
    val toolbarState = remember(movieDetailsScroller) {
        movieDetailsScroller.toolbarTransitionState
    }

    // Recomputed on every composition with the current density, then shared by the content and the
    // toolbar overlay.
    val toolbarTranslationState = movieDetailsScroller.getToolbarState(LocalDensity.current)


    val transition = updateTransition(toolbarState, "")


    // Toolbar and content alphas are mirror images: HIDDEN gives 0 to the toolbar and 1 to the
    // content, and any other state gives the reverse, so one fades in as the other fades out.
    val toolbarAlpha by transition.animateFloat(label = "") {
        if (it == ToolbarState.HIDDEN) 0f else 1f
    }

    val contentAlpha by transition.animateFloat(label = "") {
        if (it == ToolbarState.HIDDEN) 1f else 0f
    }

    val toolbarHeightRange =
        with(LocalDensity.current) { Dimens.MovieDetailAppBarHeight.roundToPx().toFloat() }

    val toolbarOffsetHeightPx = remember { mutableStateOf(0f) }

    // Collapses the toolbar offset by the scrolled amount, limited to the app bar height
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                toolbarOffsetHeightPx.value =
                    (toolbarOffsetHeightPx.value + delta).coerceIn(-toolbarHeightRange, 0f)


                return Offset.Zero
            }
        }
    }



    val movieDetailTopBarScrollState = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    val movieDetailExitAlwaysScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())

    val pinnedTopAppBatBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())


    // skipHalfExpanded limits the sheet to fully hidden or fully expanded.
    val modelBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )


    // Needed because hiding the sheet is a suspend call and cannot run inside the back callback
    // directly; the same scope is also passed to the sheet and the content.
    val scope = rememberCoroutineScope()

    val scaffoldState = rememberScaffoldState()

    // Starts visible. The bottom bar follows its targetState, and the same object is handed to the
    // sheet effect and the page content.
    val visibleState = remember {
        MutableTransitionState(true)
    }



    // Always enabled, so system back never bypasses this. An open sheet is hidden first, and the
    // screen is popped only when no sheet is showing.
    BackHandler(true) {

        if (modelBottomSheetState.isVisible) {
            scope.launch {
                modelBottomSheetState.hide()
            }
        } else {
            movieDetailViewModel.bottomNavState(false)
            navController.popBackStack()

        }

    }

    // Keyed on isVisible, so the effect restarts every time the sheet is shown or hidden.
    LaunchedEffect(
        modelBottomSheetState.isVisible,
        block = MovieDetailSheetStateEffect(visibleState, modelBottomSheetState, seriesDetailsViewModel)
    )



    val isEnglish = LocalAlmanasaLanguage.current.isEnglish()

    // The top bar slot is left empty; the toolbar is drawn in the Box further down, on top of the
    // content.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {},
        bottomBar = {
            AnimatedVisibility(
                visible = visibleState.targetState, enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The bottom bar reads visibleState.targetState, so it fades toward the requested
                // visibility as soon as that changes, not when an animation ends.
                MovieDetailWatchNowContent(
                    navController, onDownloadPressed, movieDetailsState, isEnglish, episodes, context, titleId
                ).run { Content() }
            }
        }
    ) { paddingValue ->
        StatefulPage(
            state = movieDetails,
            onRetry = {
                movieDetailViewModel.getMovieDetails(titleId)
                seriesDetailsViewModel.getEpisodesBySeason(titleId, selectedSeason.value)
            },
            onRefresh = {
                movieDetailViewModel.getMovieDetails(titleId)
                seriesDetailsViewModel.getEpisodesBySeason(titleId, selectedSeason.value)
            },
            isRefreshing = movieDetails is Wrap.Loading && movieDetails.data != null
        ) {
            // This is StatefulPage's content, so it exists only once details are available. Retry
            // and refresh both reload the details and the episodes for the current season value.
            // Refresh is shown only while a Loading state still carries earlier data, so a first
            // load does not count as refreshing.
            ModalBottomSheetLayout(modifier = Modifier,
                sheetContent = {
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .imePadding()) {
                        // imePadding lifts the sheet body above the soft keyboard when one is
                        // open.
                        MovieDetailSheetContent(
                            seriesDetailsViewModel, titleId, navController, movieDetailsState, scope, modelBottomSheetState
                        ).run { Content() }
                    }
                }, sheetState = modelBottomSheetState
            ) {
                // Box children are drawn in order, so the toolbar added after the content is drawn
                // over it.
                Box(modifier = Modifier.fillMaxSize()) {
                    // The trailing parentheses call the constructed object's invoke operator,
                    // which composes the page body.
                    MovieDetailScreenContent(
                        paddingValue, listState, scrollState, toolbarTranslationState, scrollerState,
                        pressOnBookMark, pressOnMenu, movieDetailsState, modelBottomSheetState, scope,
                        movieDetailViewModel, navController, seriesDetailsViewModel, titleId,
                        selectedSeasonState, episodes, isEnglish, context, visibleState
                    )()
                    // The alphas are passed as lambdas, so the animated values are read only when
                    // the toolbar invokes them, not in this function's scope.
                    MovieDetailsToolBar(
                        toolbarState = toolbarTranslationState,
                        movieName = it.name.getLocalized(),
                        pressOnBack = pressOnBack,
                        toolbarAlpha = { toolbarAlpha },
                        contentAlpha = { contentAlpha }
                    )
                }
            }
        }
    }
}

    @Composable
    fun MovieDetailsTopCastSection(list: List<Cast>) {
        // The trailing lambda runs with the VerticalTopCastScope as its receiver, which is what
        // this@TopCastListContainer names on the next lines.
        TopCastListContainer(list) {
            VerticalGrid(modifier = Modifier.padding(horizontal = 20.dp)) {
                TopCastGridItems(this@TopCastListContainer)
            }
            // Only offer "load more" when there are more cast members than the grid shows
            if (list.size > 3) {
                // With 4 cast members the button appears; with exactly 3 or fewer it does not.
                LoadMoreTopCastButton()
            }
        }
    }

    @Composable
    fun MovieDetailsTrailer(trailerUrl: String) {
        val uriHandler = LocalUriHandler.current
        // Card content is stacked, so the gradient column below is drawn over the thumbnail; the
        // fixed 190dp height sizes both.
        Card(
            modifier = Modifier
                .height(190.dp)
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            elevation = 0.dp,
        ) {
            // The thumbnail comes from getYouTubeImage(trailerUrl) with the app's image request
            // defaults, and it is cropped to fill the card.
            SubcomposeAsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .almanasaDefaults()
                    .data(getYouTubeImage(trailerUrl))
                    .build(),
                contentDescription = "",
                modifier = Modifier,
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                AlmanasaColors.CharlestonGreen.copy(0.5f),
                                AlmanasaColors.CharlestonGreen
                            ),
                            startY = 0.1f,
                            )
                    ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Bottom
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                ) {
                    TitleWithSize(
                        title = stringResource(R.string.txt_watch_now_on),
                        fontSize = 14
                    )
                }
                // Only this icon row is clickable, not the whole card.
                Row(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 16.dp
                        )
                        .clickable {
                            uriHandler.openUri(trailerUrl)
                        },
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_youtube_trailer),
                        contentDescription = "",
                        modifier = Modifier.height(32.dp)
                    )
                }
            }
        }
    }

    // Shows the duration as whole hours plus the remaining minutes, e.g. "1h 30min"
    @Composable
    fun MovieDuration(duration: Duration) {
        if (duration != Duration.ZERO) {
            // With 95 minutes, inWholeHours is 1 and 95 - 60 = 35, so this shows "1h 35min". With
            // 45 minutes it shows "0h 45min".
            TitleWithSize(title = "${duration.inWholeHours}h ${duration.inWholeMinutes.toInt() - (duration.inWholeHours.toInt() * 60)}min", fontSize = 16)
        }
    }

@Composable
fun TitleWithSize(
    modifier: Modifier = Modifier, title: String, fontSize: Int,
) {
    // Explicit fontSize, color and weight override the matching values in the h6 style. The 16dp
    // horizontal padding is added after any modifier the caller passes in, and long titles are cut
    // to one line with an ellipsis.
    Text(
        modifier = modifier
            .padding(horizontal = 16.dp),
        text = title,
        color = Color.White,
        fontSize = fontSize.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AlmanasaTheme.type.styles.h6
    )

}

@OptIn(ExperimentalSnapperApi::class)
@Composable
fun SeriesEpisodeSeason(
    list: List<SeasonInfo>,
    selectedSeason: Int,
    onCategoryClicked: (SeasonInfo) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        val spacerSize = 12.dp
        // Resolved once here and shared by every season item, instead of being looked up inside
        // each item.
        val categoryAll = stringResource(R.string.txt_category_all)
        val categoryEpisode = stringResource(R.string.txt_episode_season)


        val state = rememberLazyListState()
        val scope = rememberCoroutineScope()

        // The Snapper fling behaviour on the same list state makes a fling settle on an item
        // boundary.
        LazyRow(
            modifier = Modifier
                .padding(start = 8.dp)
                .disableSplitMotionEvents(),
            state = state,
            contentPadding = Padding(spacerSize),
            flingBehavior = rememberSnapperFlingBehavior(lazyListState = state)
        ) {
            // This launch sits in the LazyRow content block, so a scroll toward selectedSeason is
            // started each time that block runs.
            scope.launch {
                scrollToSelectedSeason(state, selectedSeason)
            }

            items(list.size) {
                // Each item receives the whole season list plus its own index, and it compares
                // against selectedSeason to decide how it renders.
                SeasonItem(
                    seasons = list,
                    spacerSize = spacerSize,
                    selectedSeason = selectedSeason,
                    categoryAll = categoryAll,
                    categoryEpisode = categoryEpisode,
                    onCategoryClicked = onCategoryClicked,
                    index = it,

                    )
            }
        }
    }
}


@Composable
fun TopCastListContainer(
    initialList: List<Cast>,
    create: @Composable VerticalTopCastScope.() -> Unit
) {

    // The cast scope is built from initialList and given to create as its receiver, so callers'
    // grid items and buttons share that one scope.
    val verticalScope = rememberTopCastListScope(initialList)
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        create(verticalScope)
    }
}
