package iq.almanasa.android.ui.player.model

data class PlayerControlsVisibility(
    val allControls: PeriodicVisibility,
    val showSkipToNextButton: Boolean,
    val showSkipToPreviousButton: Boolean,
    val showSeekToForwardButton: Boolean,
    val showSeekToBackwardButton: Boolean
) {
    /**
     * The empty companion lets extensions be called on the class name.
     */
    companion object
}
