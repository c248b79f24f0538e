/*
 * Declares the callbacks player controls call on user input, covering slider drags with positions
 * in whole seconds, playback and seek buttons, screen modes and panel toggles; none return a
 * value.
 */
package iq.almanasa.android.ui.player.view_model.handlers

interface PlayerControlEventsHandler {

    fun onSliderDragStarted()

    fun onSliderDragEnded()

    fun onRestartPressed()

    fun onSliderProgressChanged(second: Int)

    fun onPausePressed()

    fun onPlayPressed()

    fun onPlayerPressed()

    fun onSeekToForwardPressed()

    fun onSeekToBackwardPressed()

    fun onSkipToNextPressed()

    fun onSkipToPreviousPressed()

    fun onFullScreenPressed()

    fun onPictureInPicturePressed()

    fun onSettingsPressed()

    fun onEpisodesPressed()

    fun onFavouritePressed()

    fun onMutePressed()
}
