/*
 * Builds the video-on-demand player page: a modal settings drawer wraps a bottom sheet scaffold
 * whose sheet shows the series episodes and whose body is the video player. The drawer and the
 * sheet change state in two ways. User drags are reported to the events handler through
 * confirmStateChange callbacks. PlayerEvent values from eventsFlow are routed through
 * handlePlayerEvent, which notifies the handler and then runs the matching animation. The layout
 * direction is flipped around the drawer and restored inside each piece of content, and turning to
 * landscape collapses the episode sheet.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import android.content.res.Configuration

import androidx.compose.foundation.layout.width
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalDrawer
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.google.android.exoplayer2.ExoPlayer

import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.ui.details_pages.movie_details.MovieDetailViewModel
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import iq.almanasa.android.ui.player.model.PlayerUIState
import iq.almanasa.android.ui.player.ui.settings.PlayerSettingsDrawer
import iq.almanasa.android.ui.player.view_model.PlayerEvent
import iq.almanasa.android.ui.player.view_model.VodPlayerPageViewModel
import iq.almanasa.android.ui.player.view_model.handlers.PlayerPageEventsHandler
import iq.almanasa.android.ui.season.SeriesPlayerBottomSheet
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.utils.CustomShape
import iq.almanasa.android.utils.custom_types.SliderState
import iq.almanasa.android.utils.rememberDerivedStateOf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VodPlayerScaffold(
        viewModel: VodPlayerPageViewModel,
        playerUIState: State<PlayerUIState>,
        eventsFlow: Flow<PlayerEvent>,
        player: ExoPlayer,
        eventsHandler: PlayerPageEventsHandler,
        seriesViewModel: SeriesDetailsViewModel,
        movieViewModel: MovieDetailViewModel,
        isTvSeries: Boolean,
        seasonInfo: List<SeasonInfo>,
        titleId: String,
        videoTitle: String,
        onBackPressed: () -> Unit) {
    // Collected as state so the bottom sheet recomposes with the new episode index whenever the
    // view model changes the played episode.
    val currentEpisodePlayed = viewModel.currentEpisodePlayed.collectAsState()
    // confirmStateChange runs before the sheet settles on a new value and always returns true, so
    // every change is accepted and reported to the handler. Collapsed maps to Closed and Expanded
    // maps to Opened.
    val bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed,
            confirmStateChange = {
                eventsHandler.onEpisodesSliderStateChanged(
                        when (it) {
                            BottomSheetValue.Collapsed -> SliderState.Closed
                            BottomSheetValue.Expanded -> SliderState.Opened
                        }
                )
                true
            }
    )

    // Holds only the last orientation value seen by the collector below, and is read nowhere else.
    val orientation = remember { mutableStateOf(1) }
    val configuration = LocalConfiguration.current

    // Collapse the episodes sheet whenever the device turns to landscape
    LaunchedEffect(configuration) {
        // The effect is keyed on the configuration object, so a new configuration restarts it, and
        // snapshotFlow emits the current orientation right away. A device already in landscape
        // therefore has its sheet collapsed on every restart.
        snapshotFlow { configuration.orientation }
                .collect {
                    orientation.value = it
                    if (orientation.value == Configuration.ORIENTATION_LANDSCAPE) {
                        bottomSheetState.collapse()
                    }
                }
    }

    // Uses the same pattern as the bottom sheet: every drawer change is accepted and reported as a
    // SliderState, with Closed mapping to Closed and Open mapping to Opened.
    val drawerState = rememberDrawerState(
            initialValue = DrawerValue.Closed,
            confirmStateChange = {
                eventsHandler.onSettingsSliderStateChanged(
                        when (it) {
                            DrawerValue.Closed -> SliderState.Closed
                            DrawerValue.Open -> SliderState.Opened
                        }
                )
                true
            })
    // Wraps the same bottomSheetState. As a result, the landscape collapse, the drag callback and
    // handlePlayerEvent all act on one sheet.
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)

    // collectLatest cancels a still-running handlePlayerEvent when a newer event arrives, so a
    // later close can interrupt an unfinished open animation.
    LaunchedEffect(eventsFlow) {
        eventsFlow.collectLatest {
            handlePlayerEvent(it, scaffoldState, drawerState, eventsHandler)
        }
    }

    val layoutDirection = LocalLayoutDirection.current
    // ModalDrawer slides in from the start edge. Providing the flipped direction makes it enter
    // from the opposite side, so under Ltr the settings drawer comes from the right.
    val reversedLayoutDirection = when (layoutDirection) {
        LayoutDirection.Ltr -> LayoutDirection.Rtl
        LayoutDirection.Rtl -> LayoutDirection.Ltr
    }

    CompositionLocalProvider(
            LocalLayoutDirection provides reversedLayoutDirection
    ) {
        with(LocalDensity.current) {
            // Converted to pixels for CustomShape, matching the 342.dp width given to the drawer
            // content below.
            val shapeSize42dpInPx = 342.dp.toPx()
            ModalDrawer(
                    drawerState = drawerState,
                    drawerShape = CustomShape(shapeSize42dpInPx),
                    scrimColor = AlmanasaColors.transparent,
                    drawerContent =
                    {
                        CompositionLocalProvider(
                                LocalLayoutDirection provides layoutDirection
                        ) {
                            // run hands this modifier to PlayerSettingsDrawer as its receiver. The
                            // drawer reads only the settings part of the UI state through a
                            // derived state, so other state changes do not reach it.
                            Modifier
                                    .width(342.dp)
                                    .align(Alignment.Start)
                                    .run {
                                        PlayerSettingsDrawer(
                                                modifier = this,
                                                settingsState = rememberDerivedStateOf { playerUIState.value.settings },
                                                eventsHandler = eventsHandler,
                                        )
                                    }
                        }
                    }) {
            // A peek height of 0.dp hides the collapsed sheet completely, so episodes appear only
            // after an expand.
            BottomSheetScaffold(
                    scaffoldState = scaffoldState,
                    sheetPeekHeight = 0.dp,
                    sheetContent = {
                        CompositionLocalProvider(
                                LocalLayoutDirection provides layoutDirection
                        ) {
                            SeriesPlayerBottomSheet(
                                    seriesViewModel = seriesViewModel,
                                    seasonInfo = seasonInfo,
                                    titleId = titleId,
                                    videoTitle = videoTitle,
                                    index = currentEpisodePlayed.value
                            )
                        }

                    }) {

                CompositionLocalProvider(
                        LocalLayoutDirection provides layoutDirection
                ) {
                    // The original direction is restored so the player lays out normally.
                    // eventsHandler serves as both the control handler and the lifecycle observer.
                    VodPlayer(
                            modifier = Modifier,
                            player = player,
                            controlEventsHandler = eventsHandler,
                            lifecycleObserver = eventsHandler,
                            playerUIState = playerUIState,
                            hasEpisodes = isTvSeries,
                            onBackPressed = onBackPressed
                    )
                }
            }
            }
        }
    }
}

/**
 * Runs inside the collectLatest collector. For each open or close event, the handler is told the
 * new SliderState before the suspending animation starts, so the state is recorded even if a newer
 * event cancels the animation midway.
 */
private suspend fun handlePlayerEvent(
        playerEvent: PlayerEvent,
        state: BottomSheetScaffoldState,
        drawerState: DrawerState,
        eventsHandler: PlayerPageEventsHandler) {

    when (playerEvent) {
        PlayerEvent.OpenSettings -> {
            eventsHandler.onSettingsSliderStateChanged(SliderState.Opened)
            drawerState.open()
        }
        PlayerEvent.CloseSettings -> {
            eventsHandler.onSettingsSliderStateChanged(SliderState.Closed)
            drawerState.close()
        }
        PlayerEvent.OpenEpisodes -> {
            eventsHandler.onEpisodesSliderStateChanged(SliderState.Opened)
            state.bottomSheetState.expand()
        }
        PlayerEvent.CloseEpisodes -> {
            eventsHandler.onEpisodesSliderStateChanged(SliderState.Closed)
            state.bottomSheetState.collapse()
        }
        else -> Unit
    }
}
