/*
 * Draws the video-on-demand player overlay from one observed PlayerUIState. VodPlayerControls
 * stacks a background dim, a fading control panel and a loading indicator in a centred Box. The
 * panel gets only the controls sub-state and hands it to PlayerControlComponents, which places
 * each part in a ConstraintLayout by layout id. Each child reads its own narrowed State built with
 * rememberDerivedStateOf, and every tap or drag goes to PlayerControlEventsHandler. The seek
 * slider keeps its drag position locally and reports a seek only when the drag ends.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.material.Slider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.layoutId
import iq.almanasa.android.ui.player.model.PlayState
import iq.almanasa.android.ui.player.model.PlayerLoadState
import iq.almanasa.android.ui.player.model.PlayerControlsState
import iq.almanasa.android.ui.player.model.PlayerUIState
import iq.almanasa.android.ui.player.ui.player_controls.BackgroundDim
import iq.almanasa.android.ui.player.ui.player_controls.createPlayerUIConstraints
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerVodEpisodesIcon
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerError
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerFullScreenButton
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerMuteButton
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerPipButton
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerProgressIndicator
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerSettingsIcon
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerTitle
import iq.almanasa.android.ui.player.ui.player_controls.parts.middle_row_controls.PlayerSeekIcon
import iq.almanasa.android.ui.player.ui.player_controls.parts.middle_row_controls.PlayerPlayPauseButton
import iq.almanasa.android.ui.player.ui.player_controls.parts.middle_row_controls.PlayerSkipIcon
import iq.almanasa.android.ui.player.ui.player_controls.parts.middle_row_controls.SeekDirection
import iq.almanasa.android.ui.player.ui.player_controls.parts.middle_row_controls.SkipDirection
import iq.almanasa.android.ui.player.ui.player_controls.parts.player_progress_text.PlayerProgressText
import iq.almanasa.android.ui.player.view_model.handlers.PlayerControlEventsHandler
import iq.almanasa.android.ui.theme.LocalAlmanasaLanguage
import iq.almanasa.android.utils.composables.BackButton
import iq.almanasa.android.utils.mirror
import iq.almanasa.android.utils.rememberDerivedStateOf

@Composable
fun VodPlayerControls(
    uiState: State<PlayerUIState>,
    controlEventsHandler: PlayerControlEventsHandler,
    hasEpisodes: Boolean,
    onBackPressed: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Alpha is 1 when the dim is flagged to show on top of the controls and 0 otherwise;
        // whether the dim shows at all is the separate backgroundDimVisible flag passed below.
        val backgroundDimAlpha = rememberDerivedStateOf(uiState) {
            if (uiState.value.backgroundDim.showOnTopOfControls) 1f else 0f
        }

        // Box draws its children in order, so the dim is drawn first, then the control panel, then
        // the loading indicator last.
        BackgroundDim(
            backgroundDimAlpha,
            visibleState = rememberDerivedStateOf(uiState) { uiState.value.backgroundDimVisible }
        )

        // Only the controls sub-state is passed down, so nothing inside the panel can read the dim
        // settings.
        AnimatedDismissablePlayerControls(
            rememberDerivedStateOf(uiState) { uiState.value.controls },
            controlEventsHandler,
            hasEpisodes,
            onBackPressed
        )

        // With the extra 10.dp below, the indicator gets a 40.dp box.
        val indicatorSize = 30.dp

        PlayerProgressIndicator(
            modifier = Modifier.size(indicatorSize + 10.dp),
            loadingState = rememberDerivedStateOf(uiState) {
                // The indicator is not inside the fading panel, so hiding the controls does not
                // remove it while loading.
                uiState.value.controls.loadState == PlayerLoadState.Loading
            })
    }
}

@Composable
private fun AnimatedDismissablePlayerControls(
    uiState: State<PlayerControlsState>,
    handler: PlayerControlEventsHandler,
    hasEpisodes: Boolean,
    onBackPressed: () -> Unit,
) {
    // Keyed on uiState, so a new State object rebuilds the derived flag instead of reading the old
    // one.
    val visible by remember(uiState) {
        derivedStateOf { uiState.value.visibility.allControls.visible }
    }

    // Both fades use a spring of stiffness 200, the value of Spring.StiffnessLow, so showing and
    // hiding run at the same slow pace.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(
            spring(
                stiffness = 200f
            )
        ),
        exit = fadeOut(
            spring(
                stiffness = 200f
            )
        )
    ) {
        // AnimatedVisibility removes this content once the fade-out ends, so none of the parts
        // below are composed while the controls are hidden.
        PlayerControlComponents(uiState, handler, hasEpisodes, onBackPressed)
    }
}

@Composable
private fun PlayerControlComponents(
    uiState: State<PlayerControlsState>,
    handler: PlayerControlEventsHandler,
    hasEpisodes: Boolean,
    onBackPressed: () -> Unit,
) {
    // The constraint set decides where each part goes, and each layoutId string below must match
    // an id in that set for its child to be placed.
    ConstraintLayout(
        constraintSet = createPlayerUIConstraints(),
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(18.dp)
    ) {
        BackButton(
            modifier = Modifier.layoutId("backButton"),
            onClick = onBackPressed
        )

        PlayerTitle(
            modifier = Modifier.layoutId("title"),
            rememberDerivedStateOf(uiState) { uiState.value.title }
        )

        // The episodes button and both skip buttons are composed only for content with episodes;
        // otherwise their ids in the constraint set have no child.
        if (hasEpisodes) {
            PlayerVodEpisodesIcon(
                Modifier.layoutId("episodesButton"),
                handler::onEpisodesPressed,
            )

            // Composed whenever episodes exist, but the visibility flag still decides whether the
            // previous-item button shows, for example at the first episode.
            PlayerSkipIcon(
                modifier = Modifier.layoutId("skipToPreviousButton"),
                skipDirection = SkipDirection.Previous,
                visibleState = rememberDerivedStateOf(uiState) {
                    uiState.value.visibility.showSkipToPreviousButton
                },
                onPressed = handler::onSkipToPreviousPressed
            )

            PlayerSkipIcon(
                modifier = Modifier.layoutId("skipToNextButton"),
                skipDirection = SkipDirection.Next,
                visibleState = rememberDerivedStateOf(uiState) {
                    uiState.value.visibility.showSkipToNextButton
                },
                onPressed = handler::onSkipToNextPressed
            )

        }

        // Settings and mute are composed for all content, whether it has episodes or not.
        PlayerSettingsIcon(
            Modifier.layoutId("settingsButton"),
            handler::onSettingsPressed,
        )

        PlayerMuteButton(
            modifier = Modifier.layoutId("muteButton"),
            mutedState = rememberDerivedStateOf(uiState) {
                uiState.value.muted
            },
            handler::onMutePressed
        )

        // Gets only a flag that is true when loadState is Error.
        PlayerError(
            modifier = Modifier
                .layoutId("error")
                .padding(bottom = 8.dp),
            rememberDerivedStateOf(uiState) {
                uiState.value.loadState == PlayerLoadState.Error
            }
        )

        // The button gets both play state and load state plus three separate callbacks, so play,
        // pause and restart each reach their own handler method.
        PlayerPlayPauseButton(
            modifier = Modifier
                .layoutId("playPauseButton")
                .mirror(LocalAlmanasaLanguage.current),
            playState = rememberDerivedStateOf(uiState) { uiState.value.playState },
            loadState = rememberDerivedStateOf(uiState) { uiState.value.loadState },
            onPlayPressed = handler::onPlayPressed,
            onPausePressed = handler::onPausePressed,
            onRestartPressed = handler::onRestartPressed
        )

        PlayerProgressText(
            modifier = Modifier.layoutId("progressText"),
            progressState = rememberDerivedStateOf(uiState) {
                uiState.value.let {
                    // Once playback is Finished the text shows the full duration as the position,
                    // so for a 120 s video stopped at 118 s played it reads 120 of 120.
                    if (it.playState == PlayState.Finished) it.videoProgress.max else it.videoProgress.played
                }
            },
            durationState = rememberDerivedStateOf(uiState) { uiState.value.videoProgress.max }
        )

        // While the thumb is dragged it follows the finger; the seek is sent once, on release.
        var draggedSeconds by remember { mutableStateOf<Float?>(null) }
        // played and max are read in whole seconds, so fractions are dropped both in the thumb
        // position and in the range.
        val progress by rememberDerivedStateOf(uiState) { uiState.value.videoProgress }
        // Example: with max 90.7 s the range is 0..90 and the slider is enabled; with max 0 it is
        // disabled, and a negative max is clamped so the range never runs backwards. Dragging to
        // 45.6 shows 45.6 while dragging and then sends onSliderProgressChanged(45).
        Slider(
            modifier = Modifier.layoutId("slider").fillMaxWidth(),
            value = draggedSeconds ?: progress.played.inWholeSeconds.toFloat(),
            valueRange = 0f..progress.max.inWholeSeconds.toFloat().coerceAtLeast(0f),
            enabled = progress.max.inWholeSeconds > 0,
            onValueChange = {
                if (draggedSeconds == null) handler.onSliderDragStarted()
                draggedSeconds = it
            },
            onValueChangeFinished = {
                draggedSeconds?.let { handler.onSliderProgressChanged(it.toInt()) }
                draggedSeconds = null
                handler.onSliderDragEnded()
            }
        )

        // Gets the full-screen flag as its own State and sends presses to onFullScreenPressed.
        PlayerFullScreenButton(
            modifier = Modifier.layoutId("fullScreenButton"),
            fullScreenState = rememberDerivedStateOf(uiState) { uiState.value.fullScreen },
            handler::onFullScreenPressed
        )

        // The forward and backward seek buttons differ only in direction, visibility flag and
        // handler method.
        PlayerSeekIcon(
            modifier = Modifier.layoutId("seekToForwardButton"),
            seekDirection = SeekDirection.Forward,
            visibleState = rememberDerivedStateOf(uiState) { uiState.value.visibility.showSeekToForwardButton },
            onPressed = handler::onSeekToForwardPressed
        )

        PlayerSeekIcon(
            modifier = Modifier.layoutId("seekToBackwardButton"),
            seekDirection = SeekDirection.Backward,
            visibleState = rememberDerivedStateOf(uiState) { uiState.value.visibility.showSeekToBackwardButton },
            onPressed = handler::onSeekToBackwardPressed
        )

        // Gets the picture-in-picture state and sends presses to onPictureInPicturePressed.
        PlayerPipButton(
            modifier = Modifier.layoutId("pipButton"),
            pipState = rememberDerivedStateOf(uiState) { uiState.value.pip },
            handler::onPictureInPicturePressed
        )
    }
}
