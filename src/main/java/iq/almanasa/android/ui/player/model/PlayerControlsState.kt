package iq.almanasa.android.ui.player.model

import kotlin.time.Duration

/**
 * Immutable snapshot of the player controls; update it through copy so equality comparisons stay
 * meaningful.
 */
data class PlayerControlsState(

        val title: PlayerTitle,
        val playState: PlayState,
        val loadState: PlayerLoadState,
        val videoProgress: VideoProgress,
        val visibility: PlayerControlsVisibility,
        val muted: Boolean,

        val favored: Boolean,

        val fullScreen: Boolean,

        /**
         * Picture in picture
         */
        val pip: Boolean,
) {
        companion object {
                /**
                 * Starting state: empty title, zero progress and Loading, with playState already
                 * Playing. HideAlways keeps all controls hidden; refreshVisibilityOrShowAlways
                 * turns it into ShowAlways, not a timed show.
                 */
                val initial =
                        PlayerControlsState(
                                title = PlayerTitle("", ""),
                                playState = PlayState.Playing,
                                loadState = PlayerLoadState.Loading,
                                videoProgress =
                                        VideoProgress(
                                                Duration.ZERO,
                                                Duration.ZERO,
                                                Duration.ZERO,
                                        ),
                                visibility =
                                        PlayerControlsVisibility(
                                                allControls = PeriodicVisibility.HideAlways,
                                                showSkipToNextButton = false,
                                                showSkipToPreviousButton = false,
                                                showSeekToForwardButton = false,
                                                showSeekToBackwardButton = false
                                        ),
                                muted = false,
                                favored = false,
                                fullScreen = false,
                                pip = false,
                        )
        }
}
