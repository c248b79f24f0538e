/*
 * Builds a Compose ConstraintSet that places the player's overlay controls by string ID, so each
 * composable needs the matching layoutId for its constraints to apply. The layout has three bands:
 * a top bar anchored to the parent top, a centre transport row arranged around the play/pause
 * button, and a bottom strip with progress text, slider and screen-mode buttons. Most buttons are
 * placed relative to a neighbour, so moving one shifts every button linked to it.
 */
package iq.almanasa.android.ui.player.ui.player_controls

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

fun createPlayerUIConstraints()= ConstraintSet {

    // These strings are the only link to the composables, so a renamed or missing layoutId leaves
    // that control unconstrained.
    val backButton = createRefFor("backButton")
    val title = createRefFor("title")
    val muteButton = createRefFor("muteButton")
    val favButton = createRefFor("favButton")
    val settingsButton = createRefFor("settingsButton")
    val episodesButton = createRefFor("episodesButton")
    val error = createRefFor("error")
    val playPauseButton = createRefFor("playPauseButton")
    val skipToPreviousButton = createRefFor("skipToPreviousButton")
    val skipToNextButton = createRefFor("skipToNextButton")
    val progressText = createRefFor("progressText")
    val slider = createRefFor("slider")
    val fullScreenButton = createRefFor("fullScreenButton")
    val seekToForwardButton = createRefFor("seekToForwardButton")
    val seekToBackwardButton = createRefFor("seekToBackwardButton")
    val pipButton = createRefFor("pipButton")
    // Gap between neighbouring centre buttons; for example, the seek-backward button ends 34dp
    // before skip-previous, which ends 34dp before play/pause.
    val margin = 34.dp


    constrain(backButton) {
        centerVerticallyTo(title)
        start.linkTo(parent.start)
    }
    constrain(title) {
        top.linkTo(parent.top)
        start.linkTo(backButton.end, 8.dp)
        end.linkTo(muteButton.start, 8.dp)
        // fillToConstraints stretches the title across the space between the back button and the
        // mute button, with 8dp on each side.
        width = Dimension.fillToConstraints
    }
    // The top-right cluster is anchored at settings, and favourites, episodes and mute each sit
    // 5dp left of the one before.
    constrain(settingsButton) {
        top.linkTo(parent.top)
        end.linkTo(parent.end, 5.dp)
    }
    constrain(favButton) {
        top.linkTo(parent.top)
        end.linkTo(settingsButton.start, 5.dp)
    }
    constrain(episodesButton) {
        top.linkTo(parent.top)
        end.linkTo(favButton.start, 5.dp)
    }
    constrain(muteButton) {
        top.linkTo(parent.top)
        end.linkTo(episodesButton.start, 5.dp)
    }
    constrain(error){
        top.linkTo(parent.top)
        bottom.linkTo(playPauseButton.top)
        centerHorizontallyTo(parent)
    }
    constrain(playPauseButton) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        centerHorizontallyTo(parent)
    }
    constrain(skipToPreviousButton) {
        centerVerticallyTo(playPauseButton)
        end.linkTo(playPauseButton.start, margin)
    }
    constrain(skipToNextButton) {
        centerVerticallyTo(playPauseButton)
        start.linkTo(playPauseButton.end, margin)
    }
    constrain(seekToForwardButton) {
        centerVerticallyTo(playPauseButton)
        start.linkTo(skipToNextButton.end, margin)
    }
    constrain(seekToBackwardButton) {
        centerVerticallyTo(playPauseButton)
        end.linkTo(skipToPreviousButton.start, margin)
    }
    constrain(progressText) {
        bottom.linkTo(slider.top, 8.dp)
        start.linkTo(parent.start)
    }
    constrain(slider) {
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
    }
    constrain(fullScreenButton) {
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom, 20.dp)
    }
    constrain(pipButton) {
        end.linkTo(fullScreenButton.start, 5.dp)
        bottom.linkTo(parent.bottom, 20.dp)
    }
    // The packed chain groups the error text and play/pause and centres them together vertically,
    // so visible error text pushes play/pause down.
    createVerticalChain(error, playPauseButton, chainStyle = ChainStyle.Packed)

}
