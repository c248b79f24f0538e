/*
 * Builds the activity's whole UI tree: it reads the app language and the signed-in flag before the
 * first frame, then wraps a Scaffold around a single NavHost whose start depends on that flag.
 * Every screen navigates through one NavController, which the activity also keeps. Route strings
 * built by the NavRoute helpers must match the patterns declared here, query arguments included.
 * View models obtained above the NavHost are shared by every destination, while those obtained
 * inside a destination last only as long as its back-stack entry.
 */
package iq.almanasa.android.ui.main

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import iq.almanasa.android.domain.settings.model.DarkThemeEnabled
import iq.almanasa.android.ui.AppSnackbars
import iq.almanasa.android.ui.LocalScaffoldState
import iq.almanasa.android.ui.auth.AuthenticatedViewModel
import iq.almanasa.android.ui.auth.PreLoginPage
import iq.almanasa.android.ui.bottomnavigation.AlmanasaBottomNavigation
import iq.almanasa.android.ui.bottomnavigation.AlmanasaBottomTab
import iq.almanasa.android.ui.collection.CollectionPage
import iq.almanasa.android.ui.details_pages.movie_details.MovieDetailScreen
import iq.almanasa.android.ui.details_pages.movie_details.MovieDetailViewModel
import iq.almanasa.android.ui.details_pages.series_details.AllEpisodes
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import iq.almanasa.android.ui.explore.ExplorePage
import iq.almanasa.android.ui.homepage.VODPage
import iq.almanasa.android.ui.music.album.MusicAlbumDetailPage
import iq.almanasa.android.ui.music.genre.GenreDetailPage
import iq.almanasa.android.ui.music.genre.MusicGenresPage
import iq.almanasa.android.ui.music.home.MusicHomePage
import iq.almanasa.android.ui.music.playlist.PlayListDetailPage
import iq.almanasa.android.ui.qrcode_auth.TVManuallyCodePage
import iq.almanasa.android.ui.qrcode_auth.TVQRCodePage
import iq.almanasa.android.ui.schedule.SchedulePage
import iq.almanasa.android.ui.settings.SettingsPage
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.tv.TVAllChannelsGrid
import iq.almanasa.android.ui.tv.TVFavouriteGrid
import iq.almanasa.android.ui.tv.TVMainPage
import iq.almanasa.android.utils.NavRoute
import iq.almanasa.android.utils.custom_types.getLocalized
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The main activity's content: the theme in the app-language setting's language (the one the
 * app applies to its locale), the frame with the bottom tabs, and one NavHost for the routes of
 * utils/NavRoute. A route is bound here when its screen is in the build; until then a tab shows
 * its placeholder page. While the `logged_in` flag is false the app starts signed out, at
 * pre-login without the tabs; once the sign-in sets it, at the VOD tab.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContentHost(controller: MainActivity) {
    // Read before the first frame; choosing another language in Settings restarts the activity.
    val language = remember { runBlocking { controller.settingsUseCases.getFullSettings().appLanguage } }
    // The theme is always dark here, whatever the settings hold; only the language varies.
    AlmanasaTheme(darkThemeEnabled = DarkThemeEnabled(true), language = language) {
        // rememberNavController returns the same controller on every recomposition, so the
        // activity keeps a reference to the very controller this NavHost drives.
        val navController = rememberNavController().also { controller.navController = it }
        // Obtained outside the NavHost, so it is scoped to the activity, and pre-login and
        // settings share this one instance.
        val authenticatedViewModel: AuthenticatedViewModel = hiltViewModel()
        // The flow is remembered so that collectAsState sees the same instance on every
        // recomposition; a new flow each time would restart collection.
        val loggedInFlow = remember { controller.dataStorePreferenceStorage.isLoggedIn() }
        // The first read decides the start, so it is made before the first frame.
        val loggedIn by loggedInFlow.collectAsState(initial = remember { runBlocking { loggedInFlow.first() } })
        // notifications: FcmSender's events go where their type says
        NotificationEvents(navController)
        // The bottom tabs appear only while signed in, and their onNavigate does nothing. The
        // Scaffold's padding passed to the NavHost keeps pages clear of the bar.
        Scaffold(
            scaffoldState = LocalScaffoldState.current,
            snackbarHost = AppSnackbars.snackbarHost,
            bottomBar = { if (loggedIn) AlmanasaBottomNavigation(navController = navController, onNavigate = {}) },
            backgroundColor = AlmanasaTheme.colors.general.background,
            contentColor = AlmanasaTheme.colors.text.primary,
        ) { padding ->
            NavHost(
                navController = navController,
                startDestination = if (loggedIn) AlmanasaBottomTab.VOD.route.name else NavRoute.PreLogin.name,
                modifier = Modifier.padding(padding)
            ) {
                // sign-in and TV linking
                composable(NavRoute.PreLogin.name) { PreLoginPage(authenticatedViewModel) }
                // Back on either linking page simply pops the back stack.
                composable(NavRoute.TVQRCodeLink.name) { TVQRCodePage(navController, onBackPressed = { navController.popBackStack() }) }
                composable(NavRoute.TVManuallyCodeLink.name) { TVManuallyCodePage(onBackPressed = { navController.popBackStack() }) }
                // Browse: VOD home, explore and search, title details, all episodes, collection
                composable(NavRoute.VOD.name) {
                    // Tapping a collection and tapping see-more both open the same collection
                    // route with its id and title; tapping a media item opens its details.
                    VODPage(
                        mediaClicked = { navController.navigate(NavRoute.toMovieDetails(it.id)) },
                        collectionClicked = { id, title -> navController.navigate(NavRoute.toCollection(id, title)) },
                        seeMoreClicked = { id, title -> navController.navigate(NavRoute.toCollection(id, title)) },
                        navController = navController
                    )
                }
                // focusedSearch is an optional boolean query argument defaulting to false, so a
                // bare Explore route also matches and opens without a focused search.
                composable(
                    "${NavRoute.Explore.name}?focusedSearch={focusedSearch}",
                    arguments = listOf(navArgument("focusedSearch") { type = NavType.BoolType; defaultValue = false })
                ) {
                    // The flag from the route decides whether the page opens with the search
                    // focused.
                    ExplorePage(navController, hiltViewModel(), it.arguments!!.getBoolean("focusedSearch"))
                }
                // titleId is not declared with navArgument, so it is read as a string, and a
                // missing value becomes an empty string through orEmpty.
                composable("${NavRoute.MovieDetails.name}?titleId={titleId}") {
                    // Both hiltViewModel calls take their types from MovieDetailScreen's
                    // parameters and are scoped to this back-stack entry.
                    MovieDetailScreen(
                        hiltViewModel(), hiltViewModel(), navController, it.arguments?.getString("titleId").orEmpty(),
                        pressOnBookMark = {}, pressOnMenu = {}, onWatchNowPressed = {}, onDownloadPressed = {},
                        pressOnLoadMore = {}, pressOnBack = { navController.popBackStack() }
                    )
                }
                // This page does not share the details page's view models, so it loads the title's
                // details itself.
                composable("${NavRoute.SeriesAllEpisode.name}?titleId={titleId}") {
                    val titleId = it.arguments?.getString("titleId").orEmpty()
                    val detailsModel = hiltViewModel<MovieDetailViewModel>()
                    // Keyed on titleId, so the load runs once per id rather than on every
                    // recomposition.
                    LaunchedEffect(titleId) { detailsModel.getMovieDetails(titleId) }
                    val details = detailsModel.movieDetails.collectAsStateWithLifecycle().value.data
                    // Scoped to this entry, so the chosen season is kept while the page stays on
                    // the back stack.
                    val seriesModel = hiltViewModel<SeriesDetailsViewModel>()
                    // The page opens on the series' first season until one is picked.
                    details?.seasonInfos?.firstOrNull()?.let { first ->
                        if (seriesModel.selectedSeason.value == null) seriesModel.setSeason(first)
                        // Nothing is drawn until the details load, or if the series has no
                        // seasons. Setting the season only when none is chosen keeps a season the
                        // user picked.
                        AllEpisodes(
                            seriesModel, details.seasonInfos, titleId, details.name.getLocalized(),
                            navController, pressOnBack = { navController.popBackStack() }
                        )
                    }
                }
                // The page is given only the title from the route, with an empty string when it is
                // missing; tapping an item opens that item's details.
                composable("${NavRoute.Collection.name}?collectionId={collectionId}&collectionTitle={collectionTitle}") {
                    CollectionPage(
                        appBarTitle = it.arguments?.getString("collectionTitle").orEmpty(),
                        onBackPressed = { navController.popBackStack() },
                        onItemClick = { media -> navController.navigate(NavRoute.toMovieDetails(media.id)) }
                    )
                }
                // music
                composable(NavRoute.Music.name) { MusicHomePage(navController) }
                // These music routes take no arguments, and each page navigates through the shared
                // controller.
                composable(NavRoute.MusicGenres.name) { MusicGenresPage(navController) }
                composable(NavRoute.MusicGenre.name) { GenreDetailPage(navController) }
                composable(NavRoute.MusicAlbumDetail.name) { MusicAlbumDetailPage(navController) }
                composable(NavRoute.MusicPlaylist.name) { PlayListDetailPage(navController) }
                // settings
                composable(NavRoute.Settings.name) {
                    // Settings gets the activity-scoped authentication view model and the
                    // activity's preference storage, the same ones the sign-in flow uses.
                    SettingsPage(navController, authenticatedViewModel, controller.dataStorePreferenceStorage)
                }
                // Live TV: the TV tab, all channels, all favourites; the schedule
                composable(AlmanasaBottomTab.TV.route.name) { TVMainPage(navController) }
                // The channels grid gets a view model scoped to this back-stack entry.
                composable(NavRoute.tvAllChannel) { TVAllChannelsGrid(viewModel = hiltViewModel(), navController = navController) }
                // Back on the favourites grid pops the back stack.
                composable(NavRoute.tvAllFavouriteChannel) {
                    TVFavouriteGrid(navController = navController, onBackPressed = { navController.popBackStack() })
                }
                // The schedule page gets the shared controller and no route arguments.
                composable(NavRoute.schedule) { SchedulePage(navController = navController) }
            }
        }
    }
}
