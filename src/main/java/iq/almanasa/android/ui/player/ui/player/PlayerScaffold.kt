/*
 * Builds the video player screen by placing the player inside a bottom sheet for episodes and a
 * modal drawer for settings, and keeps both panels in step with the page's events handler. When
 * the user moves the sheet or drawer, their confirmStateChange callbacks report it. Open and close
 * requests that arrive on the events flow go to handlePlayerEvent, which reports the new slider
 * state first and then animates the panel. The layout direction is flipped around the drawer and
 * restored inside every slot, and rotating to landscape collapses the episodes sheet.
 */
package iq.almanasa.android.ui.player.ui.player

import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.google.android.exoplayer2.ExoPlayer

import iq.almanasa.android.ui.player.model.PlayerUIState
import iq.almanasa.android.ui.player.ui.settings.PlayerSettingsDrawer
import iq.almanasa.android.ui.player.view_model.PlayerEvent
import iq.almanasa.android.ui.player.view_model.handlers.PlayerPageEventsHandler
import iq.almanasa.android.ui.season.EpisodesBottomSheet
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.utils.CustomShape
import iq.almanasa.android.utils.custom_types.SliderState
import iq.almanasa.android.utils.rememberDerivedStateOf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PlayerScaffold(
    playerUIState: State<PlayerUIState>,
    eventsFlow: Flow<PlayerEvent>,
    player: ExoPlayer,
    eventsHandler: PlayerPageEventsHandler,
    onBackPressed: () -> Unit,
) {
    // One width is used for both the settings drawer content and the CustomShape that clips the
    // drawer, so the two stay the same size.
    val layoutWidth = 342.dp
    // Both branches return true, so no sheet change is vetoed; the callback only tells the handler
    // whether the episodes sheet is now opened or closed.
    val bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed, confirmStateChange = {
        when (it) {
            BottomSheetValue.Collapsed -> {
                eventsHandler.onEpisodesSliderStateChanged(SliderState.Closed)
            }
            BottomSheetValue.Expanded -> {
                eventsHandler.onEpisodesSliderStateChanged(SliderState.Opened)
            }
        }
        true
    })
    // Starts as portrait until the effect below copies in the real orientation.
    val orientation = remember { mutableStateOf(Configuration.ORIENTATION_PORTRAIT) }
    val configuration = LocalConfiguration.current
    // Keyed on the configuration object, so a new configuration restarts this collection; each
    // landscape value collapses the episodes sheet, and collapse suspends until its animation
    // ends.
    LaunchedEffect(configuration) {
        snapshotFlow { configuration.orientation }.collect {
            orientation.value = it
            if (orientation.value == Configuration.ORIENTATION_LANDSCAPE) bottomSheetState.collapse()
        }
    }
    // Works like the sheet callback: every requested drawer value is accepted and mirrored to
    // onSettingsSliderStateChanged.
    val drawerState= rememberDrawerState(
        initialValue = DrawerValue.Closed,
        confirmStateChange = { newDrawerState ->
            when (newDrawerState) {
                DrawerValue.Closed -> {
                    eventsHandler.onSettingsSliderStateChanged(SliderState.Closed)
                }
                DrawerValue.Open -> {
                    eventsHandler.onSettingsSliderStateChanged(SliderState.Opened)
                }
            }
            true
        }
    )
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)
    // collectLatest cancels the handling of an older event when a newer one arrives, so a close
    // sent during an opening animation stops that animation and starts its own.
    LaunchedEffect(eventsFlow) {
        eventsFlow.collectLatest {
            handlePlayerEvent(it, scaffoldState, drawerState, eventsHandler)
        }
    }
    val direction = LocalLayoutDirection.current
    // The scaffold runs in the flipped direction so the drawer opens from the other side;
    // each slot restores the original direction for its content.
    CompositionLocalProvider(
        LocalLayoutDirection provides when (direction) {
            LayoutDirection.Ltr -> LayoutDirection.Rtl
            LayoutDirection.Rtl -> LayoutDirection.Ltr
        }) {
        // CustomShape takes pixels, so the dp width is converted with the current density before
        // the shape is built.
        val shape = with(LocalDensity.current) { CustomShape(layoutWidth.toPx()) }
        ModalDrawer(
            drawerContent = {
                CompositionLocalProvider(LocalLayoutDirection provides direction) {
                    PlayerSettingsDrawer(
                        modifier = Modifier
                            .width(layoutWidth)
                            .align(Alignment.Start),
                        settingsState = rememberDerivedStateOf { playerUIState.value.settings },
                        eventsHandler = eventsHandler,
                    )
                }
            },
            drawerState = drawerState,
            drawerShape = shape,
            scrimColor = AlmanasaColors.transparent,
        ) {
            // With a peek height of 0 dp, the collapsed sheet is fully hidden rather than showing
            // a strip above the player.
            BottomSheetScaffold(
                sheetContent = {
                    CompositionLocalProvider(LocalLayoutDirection provides direction) {
                        scaffoldState.bottomSheetState.isExpanded
                        EpisodesBottomSheet()
                    }
                },
                scaffoldState = scaffoldState,
                sheetPeekHeight = 0.dp,
            ) {
                CompositionLocalProvider(LocalLayoutDirection provides direction) {
                    // The scaffold's content padding is passed on so the player lays out inside
                    // the space the sheet leaves; the same eventsHandler serves as both lifecycle
                    // observer and control handler.
                    Player(
                        modifier = Modifier.padding(it),
                        player = player,
                        lifecycleObserver = eventsHandler,
                        controlEventsHandler = eventsHandler,
                        playerUIState = playerUIState,
                        onBackPressed = onBackPressed
                    )
                }
            }
        }
    }
}

/**
 * Turns one PlayerEvent into a panel animation on the given scaffold or drawer state, and suspends
 * until that animation finishes or the collecting coroutine is cancelled.
 */
@OptIn(ExperimentalMaterialApi::class)
private suspend fun handlePlayerEvent(
    playerEvent: PlayerEvent,
    state: BottomSheetScaffoldState,
    drawerState: DrawerState,
    eventsHandler: PlayerPageEventsHandler,
) {
    // Only the four open and close events move a panel; every other PlayerEvent falls through to
    // the else branch and does nothing here.
    when (playerEvent) {
        PlayerEvent.OpenEpisodes -> {
            // The slider state is reported before the suspending expand call, so the handler is
            // updated even if a newer event cancels the animation partway through.
            eventsHandler.onEpisodesSliderStateChanged(SliderState.Opened)
            state.bottomSheetState.expand()
        }
        PlayerEvent.OpenSettings -> {
            eventsHandler.onSettingsSliderStateChanged(SliderState.Opened)
            // open suspends while the drawer slides in, and the settings state has already been
            // set to Opened before this call.
            drawerState.open()
        }
        PlayerEvent.CloseEpisodes -> {
            eventsHandler.onEpisodesSliderStateChanged(SliderState.Closed)
            // Same order as opening: the Closed state is reported, then the sheet collapses to its
            // zero peek height and disappears.
            state.bottomSheetState.collapse()
        }
        PlayerEvent.CloseSettings -> {
            eventsHandler.onSettingsSliderStateChanged(SliderState.Closed)
            // close animates the drawer shut; because of the flipped direction, it slides out
            // toward the opposite side from where it would with the original direction.
            drawerState.close()
        }
        else -> Unit
    }
}
