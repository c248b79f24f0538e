/*
 * Gives each player control and status element a shared string id constant, so callers refer to it
 * by name rather than by a literal.
 */
package iq.almanasa.android.ui.player.ui.player_controls

/**
 * Each value equals its property name, which keeps all ids distinct.
 */
object PlayerComposablesIds {
    const val error = "error"
    const val loading = "loading"

    const val title = "title"

    const val favButton = "favButton"
    const val fullScreenButton = "fullScreenButton"
    const val backButton = "backButton"

    const val playPauseButton = "playPauseButton"

    const val muteButton = "muteButton"
    const val settingsButton = "settingsButton"

    const val skipToPreviousButton = "skipToPreviousButton"
    const val seekToBackwardButton = "seekToBackwardButton"
    const val seekToForwardButton = "seekToForwardButton"
    const val skipToNextButton = "skipToNextButton"

    const val pipButton = "pipButton"

    const val progressText = "progressText"
    const val slider = "slider"

    const val episodesButton = "episodesButton"
}
