/*
 * Holds the player screen's whole state as one immutable value made of controls, background dim
 * and settings, and derives whether the dim is shown. Each modify helper takes a function over one
 * nested field and returns a new PlayerUIState with only that field replaced, so callers never
 * copy the nested data classes by hand. The helpers can be chained, each working on the result of
 * the previous one. The initial value is assembled from each part's own initial state.
 */
package iq.almanasa.android.ui.player.model

import arrow.optics.optics

import iq.almanasa.android.domain.video.model.VideoQuality
import iq.almanasa.android.ui.player.model.background_dim.BackgroundDimState
import iq.almanasa.android.ui.player.model.background_dim.BackgroundDimVisibility
import iq.almanasa.android.ui.player.model.settings.PlayerSettingsState
import iq.almanasa.android.ui.player.model.settings.SubtitleStyle
import iq.almanasa.android.ui.player.model.settings.audio
import iq.almanasa.android.ui.player.model.settings.audios
import iq.almanasa.android.ui.player.model.settings.options
import iq.almanasa.android.ui.player.model.settings.qualities
import iq.almanasa.android.ui.player.model.settings.quality
import iq.almanasa.android.ui.player.model.settings.selection
import iq.almanasa.android.ui.player.model.settings.subtitle
import iq.almanasa.android.ui.player.model.settings.subtitleStyle
import iq.almanasa.android.ui.player.model.settings.subtitles

/**
 * The Arrow optics annotation generates lenses on the companion object, such as
 * PlayerUIState.controls. Composing them builds a path to a nested field, and modify rebuilds
 * every enclosing copy along that path.
 */
@optics
data class PlayerUIState(
    val controls: PlayerControlsState,
    val backgroundDim: BackgroundDimState,
    val settings: PlayerSettingsState,
) {

    /**
     * The dim is either always shown or follows the visibility of all controls; for example,
     * FollowControls while the controls are hidden gives false.
     */
    val backgroundDimVisible: Boolean
        get() = when (backgroundDim.visibility) {
            BackgroundDimVisibility.FollowControls -> controls.visibility.allControls.visible
            BackgroundDimVisibility.Visible -> true
        }

    /**
     * Changes only the allControls part of the visibility, so under FollowControls a map that
     * hides it also hides the dim.
     */
    fun modifyAllControlsVisibility(map: (PeriodicVisibility) -> PeriodicVisibility): PlayerUIState {
        return PlayerUIState.controls.visibility.allControls.modify(this, map)
    }

    fun modifyControlsVisibility(map: (PlayerControlsVisibility) -> PlayerControlsVisibility): PlayerUIState {
        return PlayerUIState.controls.visibility.modify(this, map)
    }

    fun modifyBackgroundDimState(map: (BackgroundDimState) -> BackgroundDimState): PlayerUIState {
        return PlayerUIState.backgroundDim.modify(this, map)
    }

    /**
     * The options lists are the choices offered, and the selection helpers below change what is
     * picked; nothing here keeps a selection inside its options list.
     */
    fun modifyAudioOptions(map: (List<String>) -> List<String>): PlayerUIState {
        return PlayerUIState.settings.options.audios.modify(this, map)
    }

    fun modifySubtitleOptions(map: (List<String>) -> List<String>): PlayerUIState {
        return PlayerUIState.settings.options.subtitles.modify(this, map)
    }

    fun modifyQualityOptions(map: (List<VideoQuality>) -> List<VideoQuality>): PlayerUIState {
        return PlayerUIState.settings.options.qualities.modify(this, map)
    }

    /**
     * Follows settings.selection, not settings.options, so the offered quality list is left
     * unchanged.
     */
    fun modifySelectedQuality(map: (VideoQuality) -> VideoQuality): PlayerUIState {
        return PlayerUIState.settings.selection.quality.modify(this, map)
    }
    fun modifySubtitleStyle(map: (SubtitleStyle) -> SubtitleStyle): PlayerUIState {
        return PlayerUIState.settings.selection.subtitleStyle.modify(this, map)
    }

    /**
     * The subtitle and audio selections are plain strings, matched against the string option lists
     * only by callers.
     */
    fun modifySelectedSubtitle(map: (String) -> String): PlayerUIState {
        return PlayerUIState.settings.selection.subtitle.modify(this, map)
    }

    fun modifySelectedAudio(map: (String) -> String): PlayerUIState {
        return PlayerUIState.settings.selection.audio.modify(this, map)
    }

    fun modifyTitle(map: (PlayerTitle) -> PlayerTitle): PlayerUIState {
        return PlayerUIState.controls.title.modify(this, map)
    }

    fun modifyPlayState(map: (PlayState) -> PlayState): PlayerUIState {
        return PlayerUIState.controls.playState.modify(this, map)
    }

    fun modifyLoadState(map: (PlayerLoadState) -> PlayerLoadState): PlayerUIState {
        return PlayerUIState.controls.loadState.modify(this, map)
    }

    /**
     * The map receives and returns the whole VideoProgress, so played, buffered and max can change
     * together in one step.
     */
    fun modifyVideoProgress(map: (VideoProgress) -> VideoProgress): PlayerUIState {
        return PlayerUIState.controls.videoProgress.modify(this, map)
    }

    fun modifyMuted(map: (Boolean) -> Boolean): PlayerUIState {
        return PlayerUIState.controls.muted.modify(this, map)
    }

    fun modifyFullScreen(map: (Boolean) -> Boolean): PlayerUIState {
        return PlayerUIState.controls.fullScreen.modify(this, map)
    }

    /**
     * Writes the controls field named favored.
     */
    fun modifyFav(map: (Boolean) -> Boolean): PlayerUIState {
        return PlayerUIState.controls.favored.modify(this, map)
    }

    companion object {

        /**
         * The state before any video loads.
         */
        val initial: PlayerUIState = PlayerUIState(
            controls = PlayerControlsState.initial,
            backgroundDim = BackgroundDimState.initial,
            settings = PlayerSettingsState.initial,
        )
    }
}
