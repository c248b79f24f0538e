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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.layoutId
import iq.almanasa.android.ui.player.model.PlayerLoadState
import iq.almanasa.android.ui.player.model.PlayerControlsState
import iq.almanasa.android.ui.player.model.PlayerUIState
import iq.almanasa.android.ui.player.ui.player_controls.BackgroundDim
import iq.almanasa.android.ui.player.ui.player_controls.createPlayerUIConstraints
import iq.almanasa.android.ui.player.ui.player_controls.parts.FullScreenState
import iq.almanasa.android.ui.player.ui.player_controls.parts.PipState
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
import iq.almanasa.android.ui.player.ui.player_controls.parts.player_slider.PlayerSlider
import iq.almanasa.android.ui.player.ui.player_controls.parts.player_slider.SliderState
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
        // Box draws its children in order, so the dim sits beneath the controls and the loading
        // indicator is drawn above both. This alpha is fully on (1f) only when showOnTopOfControls
        // is set, otherwise 0f.
        val backgroundDimAlpha = rememberDerivedStateOf(uiState) {
            if (uiState.value.backgroundDim.showOnTopOfControls) 1f else 0f
        }

        BackgroundDim(
            backgroundDimAlpha,
            backgroundDimVisible = rememberDerivedStateOf(uiState) { uiState.value.backgroundDimVisible }
        )

        AnimatedDismissablePlayerControls(
            rememberDerivedStateOf(uiState) { uiState.value.controls },
            controlEventsHandler,
            hasEpisodes,
            onBackPressed
        )

        val indicatorSize = 30.dp

        // This sits outside AnimatedVisibility, so the loading indicator can still show while the
        // controls are faded out. Its size is 30dp + 10dp = 40dp.
        PlayerProgressIndicator(
            modifier = Modifier.size(indicatorSize + 10.dp),
            isLoading = rememberDerivedStateOf(uiState) {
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
    // derivedStateOf only notifies readers when the Boolean actually flips. Frequent player
    // updates such as position ticks therefore do not re-trigger the visibility animation.
    val visible by remember(uiState) {
        derivedStateOf { uiState.value.visibility.allControls.visible }
    }

    // Enter and exit both use a spring with stiffness 200f (Spring.StiffnessLow), so fading in and
    // out feel symmetric.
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
        // AnimatedVisibility removes this content once the exit fade finishes. Nothing below stays
        // composed while the controls are hidden.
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
    // Each child's layoutId string must match an id in createPlayerUIConstraints, or that child is
    // not placed by the constraint set. The 18dp padding insets every control from the screen
    // edges.
    ConstraintLayout(
        constraintSet = createPlayerUIConstraints(),
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(18.dp)
    ) {
        BackButton(
            modifier = Modifier.layoutId("backButton"),
            onclick = onBackPressed
        )

        PlayerTitle(
            modifier = Modifier.layoutId("title"),
            rememberDerivedStateOf(uiState) { uiState.value.player.title }
        )

        // Without episodes, the episodes button and both skip buttons are not composed at all,
        // rather than being shown disabled.
        if (hasEpisodes) {
            PlayerVodEpisodesIcon(
                Modifier.layoutId("episodesButton"),
                handler::episodesMenuClick,
            )

            PlayerSkipIcon(
                modifier = Modifier.layoutId("skipToPreviousButton"),
                skipDirection = SkipDirection.Previous,
                enabled = rememberDerivedStateOf(uiState) {
                    // Skipping requires an active player as well as an available previous episode.
                    // An inactive player disables the button even if canGoToPrevious is true.
                    uiState.let { it.value.player.isActive && it.value.player.canGoToPrevious }
                },
                clicked = handler::previousEpisodeClick
            )

            PlayerSkipIcon(
                modifier = Modifier.layoutId("skipToNextButton"),
                skipDirection = SkipDirection.Next,
                enabled = rememberDerivedStateOf(uiState) {
                    uiState.let { it.value.player.isActive && it.value.player.canGoToNext }
                },
                clicked = handler::nextEpisodeClick
            )

        }

        PlayerSettingsIcon(
            Modifier.layoutId("settingsButton"),
            handler::settingsClick,
        )

        PlayerMuteButton(
            modifier = Modifier.layoutId("muteButton"),
            muteState = rememberDerivedStateOf(uiState) {
                uiState.let {
                    // An inactive player always reports muted, whatever isMuted holds.
                    !it.value.player.isActive || it.value.player.isMuted
                }
            },
            handler::muteClick
        )

        PlayerError(
            modifier = Modifier
                .layoutId("error")
                .padding(bottom = 8.dp),
            rememberDerivedStateOf(uiState) {
                uiState.value.let { it.player.isActive && it.player.hasErrorToDisplay }
            }
        )

        PlayerPlayPauseButton(
            modifier = Modifier
                .layoutId("playPauseButton")
                .mirror(LocalAlmanasaLanguage.current),
            showPause = rememberDerivedStateOf(uiState) {
                // showPause is also true when a replay should be shown, not only while playing.
                uiState.let { it.value.player.isPlaying || it.value.player.shouldShowReplay }
            },
            enabled = rememberDerivedStateOf(uiState) {
                uiState.let {
                    // The button is disabled while the player is inactive or loading, so
                    // play/pause taps are ignored during loading.
                    it.value.player.isActive && !it.value.player.shouldShowLoading
                }
            },
            clicked = handler::playPauseClick,
            doubleClicked = handler::fullRewStart,
            longPressed = handler::fullRewStop
        )

        PlayerProgressText(
            modifier = Modifier.layoutId("progressText"),
            progressTextEnabled = rememberDerivedStateOf(uiState) {
                uiState.let {
                    // With a zero duration (unknown or not yet loaded), the progress text is
                    // disabled. The slider below uses the same condition.
                    it.value.player.isActive && it.value.player.duration.totalSeconds > 0
                }
            },
            duration = rememberDerivedStateOf(uiState) {
                uiState.value.let {
                    with(it.player) {
                        // Once playback has ended, the text shows the full duration instead of the
                        // last reported position.
                        if (hasEnded) duration else position
                    }
                }
            }
        )

        PlayerSlider(
            modifier = Modifier.layoutId("slider"),
            sliderState = rememberDerivedStateOf(uiState) {
                uiState.value.let {
                    // All slider fields are bundled into one value. A change to any of them,
                    // including buffering or chapter stops, produces a new SliderState.
                    SliderState(
                        position = it.player.position,
                        duration = it.player.duration,
                        percentWatched = it.player.percentWatched,
                        bufferedPercentage = it.player.bufferedPercentage,
                        enabled = it.player.isActive && it.player.duration.totalSeconds > 0,
                        chapterStops = it.chapters.chapterProgressBarStops
                    )
                }
            },
            clicked = handler::showControls,
            update = handler::sliderPositionUpdate,
            changed = handler::sliderPositionChange
        )

        PlayerFullScreenButton(
            modifier = Modifier.layoutId("fullScreenButton"),
            fullScreenState = rememberDerivedStateOf(uiState) {
                // This pairs the current fullscreen flag with whether toggling fullscreen is
                // allowed.
                uiState.value.player.run { FullScreenState(isFullscreen, isFullscreenEnabled) }
            },
            handler::fullScreenClickAction
        )

        PlayerSeekIcon(
            modifier = Modifier.layoutId("seekToForwardButton"),
            seekDirection = SeekDirection.Forward,
            enabled = rememberDerivedStateOf(uiState) {
                uiState.let { it.value.player.isActive && it.value.player.canSeekForward }
            },
            clicked = handler::seekForwardClick
        )

        PlayerSeekIcon(
            modifier = Modifier.layoutId("seekToBackwardButton"),
            seekDirection = SeekDirection.Backward,
            enabled = rememberDerivedStateOf(uiState) {
                uiState.let { it.value.player.isActive && it.value.player.canSeekBackward }
            },
            clicked = handler::seekBackwardClick
        )

        PlayerPipButton(
            modifier = Modifier.layoutId("pipButton"),
            pipState = rememberDerivedStateOf(uiState) {
                // Support comes from the player state, while the current PiP mode comes from the
                // controls state.
                PipState(
                    uiState.value.let { it.player.isPipSupported },
                    uiState.value.let { it.controls.inPipMode }
                )
            },
            handler::pipClick
        )
    }
}
