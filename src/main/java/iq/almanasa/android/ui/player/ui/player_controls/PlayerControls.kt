/*
 * Builds the video player's control overlay in Compose. PlayerControls stacks a background dim, a
 * fading layer of controls and a loading spinner inside one centered, full-size Box. Children
 * never get plain values: each one gets a derived State slice of the UI state, so it only reacts
 * to the field it reads. Button presses go straight to method references on
 * PlayerControlEventsHandler, and the back action is handed through to BackButton. A
 * ConstraintLayout places the controls by string layout ids, which must match the ids defined by
 * createPlayerUIConstraints.
 */
package iq.almanasa.android.ui.player.ui.player_controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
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
import iq.almanasa.android.ui.player.model.PlayerControlsState
import iq.almanasa.android.ui.player.model.PlayerLoadState
import iq.almanasa.android.ui.player.model.PlayerUIState
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerEpisodesIcon
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerError
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerFavouriteButton
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerFullScreenButton
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerMuteButton
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerPipButton
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerProgressIndicator
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerSettingsIcon
import iq.almanasa.android.ui.player.ui.player_controls.parts.PlayerTitle
import iq.almanasa.android.ui.player.ui.player_controls.parts.middle_row_controls.PlayerPlayPauseButton
import iq.almanasa.android.ui.player.ui.player_controls.parts.middle_row_controls.PlayerSkipIcon
import iq.almanasa.android.ui.player.ui.player_controls.parts.middle_row_controls.SkipDirection
import iq.almanasa.android.ui.player.view_model.handlers.PlayerControlEventsHandler
import iq.almanasa.android.ui.theme.LocalAlmanasaLanguage
import iq.almanasa.android.utils.composables.BackButton
import iq.almanasa.android.utils.mirror
import iq.almanasa.android.utils.rememberDerivedStateOf

/**
 * Shows or hides the whole set of controls as one unit, driven only by the allControls visibility
 * flag in the controls state.
 */
@Composable
private fun AnimatedDismissablePlayerControls(
    controlsState: State<PlayerControlsState>,
    controlEventsHandler: PlayerControlEventsHandler,
    onBackPressed: () -> Unit
) {
    // Keying remember on controlsState rebuilds the derived state if a different State object is
    // passed in. derivedStateOf means changes to other fields, such as title or muted, do not
    // recompose this function; only a flip of the visible flag does.
    val visible by remember(controlsState) {
        derivedStateOf { controlsState.value.visibility.allControls.visible }
    }

    // Enter and exit use the same non-bouncy, low-stiffness spring, so fading in and fading out
    // feel symmetric. Alpha goes from 0 or ends at 0. After the exit fade completes,
    // AnimatedVisibility drops the children from composition.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(
            animationSpec = spring (
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessLow
            ),
            initialAlpha = 0f
        ),
        exit = fadeOut(
            animationSpec = spring (
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessLow
            ),
            targetAlpha = 0f
        )
    ) {
        PlayerControlComponents(
            controlsState,
            controlEventsHandler,
            onBackPressed
        )
    }
}

/**
 * Places every control by a string layoutId. If an id here is renamed without the matching change
 * in the constraint set, that control loses its constraints.
 */
@Composable
private fun PlayerControlComponents(
    controlsState: State<PlayerControlsState>,
    controlEventsHandler: PlayerControlEventsHandler,
    onBackPressed: () -> Unit
) {

    // fillMaxWidth plus fillMaxHeight covers the whole Box. The 18dp padding keeps every control
    // inset from all four screen edges.
    val constraintsModifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .padding(18.dp)

    val constraints = createPlayerUIConstraints()

    ConstraintLayout(
        constraints,
        modifier = constraintsModifier
    ) {
        BackButton(
            modifier = Modifier
                .layoutId("backButton"),
            onClick = onBackPressed
        )

        // This pattern repeats for every control below: the child gets a State that reads one
        // field of controlsState, keyed on controlsState, instead of the whole controls object.
        PlayerTitle(
            modifier = Modifier.layoutId("title"),
            playerTitleState = rememberDerivedStateOf(controlsState) {
                controlsState.value.title
            }
        )

        PlayerFavouriteButton(
            modifier = Modifier.layoutId("favButton"),
            favState = rememberDerivedStateOf(controlsState) {
                controlsState.value.favored
            },
            onPressed = controlEventsHandler::onFavouritePressed
        )

        PlayerEpisodesIcon(
            modifier = Modifier.layoutId("episodesButton"),
            onClick = controlEventsHandler::onEpisodesPressed
        )

        PlayerSettingsIcon(
            modifier = Modifier.layoutId("settingsButton"),
            onClick = controlEventsHandler::onSettingsPressed
        )

        PlayerMuteButton(
            modifier = Modifier.layoutId("muteButton"),
            mutedState = rememberDerivedStateOf(controlsState) {
                controlsState.value.muted
            },
            onPressed = controlEventsHandler::onMutePressed
        )

        // The error flag is true only when loadState equals Error; every other load state hides
        // it.
        PlayerError(
            modifier = Modifier
                .layoutId("error")
                .padding(bottom = 8.dp),
            hasErrorState = rememberDerivedStateOf(controlsState) {
                controlsState.value.loadState == PlayerLoadState.Error
            }
        )

        // The button gets both playState and loadState plus three callbacks, so the button itself
        // picks between play, pause and restart. Its modifier is mirrored according to the current
        // app language from LocalAlmanasaLanguage.
        PlayerPlayPauseButton(
            modifier = Modifier
                .layoutId("playPauseButton")
                .mirror(LocalAlmanasaLanguage.current),
            playState = rememberDerivedStateOf(controlsState) {
                controlsState.value.playState
            },
            loadState = rememberDerivedStateOf(controlsState) {
                controlsState.value.loadState
            },
            onPlayPressed = controlEventsHandler::onPlayPressed,
            onPausePressed = controlEventsHandler::onPausePressed,
            onRestartPressed = controlEventsHandler::onRestartPressed
        )

        PlayerFullScreenButton(
            modifier = Modifier
                .layoutId("fullScreenButton"),
            fullScreenState = rememberDerivedStateOf(controlsState) {
                controlsState.value.fullScreen
            },
            onPressed = controlEventsHandler::onFullScreenPressed
        )

        // Both skip buttons use the same composable. They differ only in direction, in which
        // visibility flag they read and in which handler method they call, so each can be hidden
        // on its own.
        PlayerSkipIcon(
            modifier = Modifier
                .layoutId("skipToPreviousButton"),
            skipDirection = SkipDirection.Previous,
            visibleState = rememberDerivedStateOf(controlsState) {
                controlsState.value.visibility.showSkipToPreviousButton
            },
            onPressed = controlEventsHandler::onSkipToPreviousPressed
        )

        PlayerSkipIcon(
            modifier = Modifier
                .layoutId("skipToNextButton"),
            skipDirection = SkipDirection.Next,
            visibleState = rememberDerivedStateOf(controlsState) {
                controlsState.value.visibility.showSkipToNextButton
            },
            onPressed = controlEventsHandler::onSkipToNextPressed
        )

        PlayerPipButton(
            modifier = Modifier.layoutId("pipButton"),
            pipState = rememberDerivedStateOf(controlsState) {
                controlsState.value.pip
            },
            onPressed = controlEventsHandler::onPictureInPicturePressed
        )
    }
}


/**
 * Public entry point. It takes the whole PlayerUIState and splits it into the slices each layer
 * needs.
 */
@Composable
fun PlayerControls(
    uiState: State<PlayerUIState>,
    controlEventsHandler: PlayerControlEventsHandler,
    onBackPressed: () -> Unit
) {
    Box (
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Turns the boolean into a number for BackgroundDim: showOnTopOfControls true gives 1f,
        // false gives 0f.
        val background = rememberDerivedStateOf(uiState) {
            if (uiState.value.backgroundDim.showOnTopOfControls)
                1f
            else
                0f
        }

        // Visibility is passed separately from the 1f/0f value, so BackgroundDim receives both
        // whether the dim shows and the value derived from showOnTopOfControls.
        val backgroundVisible = rememberDerivedStateOf(uiState) {
            uiState.value.backgroundDimVisible
        }

        BackgroundDim(
            background,
            backgroundVisible
        )

        // Only the controls part of the UI state reaches the control layer, so changes to the
        // background fields do not touch it.
        AnimatedDismissablePlayerControls (
            rememberDerivedStateOf(uiState) { uiState.value.controls },
            controlEventsHandler,
            onBackPressed
        )

        // Size works out to 40dp (30 + 10). Because it is declared last in the centered Box, the
        // spinner draws above the controls. It shows only while loadState is Loading, so it sits
        // apart from the Error case handled by PlayerError.
        PlayerProgressIndicator(
            modifier = Modifier.size(30.dp + 10.dp),
            loadingState = rememberDerivedStateOf(uiState) {
                uiState.value.controls.loadState == PlayerLoadState.Loading
            }
        )
    }
}
