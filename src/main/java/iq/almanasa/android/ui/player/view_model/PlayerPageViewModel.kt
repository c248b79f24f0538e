/*
 * Runs a video player page around one ExoPlayer: it loads a fixed three-item playlist and listens
 * to player callbacks and lifecycle pauses. It keeps a single PlayerUIState in a MutableStateFlow
 * that the UI reads. User actions from PlayerPageEventsHandler either command the player directly,
 * change the state, or send one-off navigation events through a channel. Player callbacks and a
 * one-second ticker copy player facts (progress, play and load state, title) into the state
 * through the injected mappers. Every state change goes through update or an explicit
 * compareAndSet retry loop, so a concurrent write is retried rather than lost. The two side-panel
 * handlers pause and resume playback through handlePlayState.
 */
package iq.almanasa.android.ui.player.view_model

import android.net.Uri
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.MimeTypes
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases
import iq.almanasa.android.domain.video.model.VideoQuality
import iq.almanasa.android.ui.player.model.PeriodicVisibility
import iq.almanasa.android.ui.player.model.PlayState
import iq.almanasa.android.ui.player.model.PlayerLoadState
import iq.almanasa.android.ui.player.model.PlayerTitle
import iq.almanasa.android.ui.player.model.PlayerUIState
import iq.almanasa.android.ui.player.model.VideoProgress
import iq.almanasa.android.ui.player.view_model.handlers.PlayerPageEventsHandler
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToPlayStateMapperInput
import iq.almanasa.android.utils.TAG
import iq.almanasa.android.utils.custom_types.SliderState
import iq.almanasa.android.utils.tickerFlow
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Serves as its own Player.Listener, registered in init, and as a DefaultLifecycleObserver, whose
 * onPause and onResume run only after a lifecycle owner adds it as an observer.
 */
@HiltViewModel
class PlayerPageViewModel @Inject constructor(
    val player: ExoPlayer,
    val settingsUseCases: SettingsUseCases,
    val mediaMetaDataToPlayerTitleMapper: BaseMapper<MediaMetadata, PlayerTitle>,
    val playerToVideoProgressMapper: BaseMapper<ExoPlayer, VideoProgress>,
    val playerToPlayStateMapper: BaseMapper<PlayerToPlayStateMapperInput, PlayState>,
    val playerToLoadStateMapper: BaseMapper<ExoPlayer, PlayerLoadState>,
) : ViewModel(), PlayerPageEventsHandler, Player.Listener, DefaultLifecycleObserver {
    /**
     * Single source of truth for the page; every handler below replaces it with a modified copy
     * instead of mutating fields.
     */
    val mutableState = MutableStateFlow(PlayerUIState.initial)
    /**
     * Read-only view of the same flow, so the UI sees each value written to mutableState.
     */
    val uiStateFlow: StateFlow<PlayerUIState> = mutableState
    /**
     * A default Channel() is rendezvous, so send suspends until a collector takes the event; that
     * is why every send is launched in viewModelScope instead of being called on the caller's
     * thread.
     */
    val events = Channel<PlayerEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so an event is consumed once, not
     * replayed.
     */
    val eventsFlow: Flow<PlayerEvent> = events.receiveAsFlow()
    /**
     * Both trackers start at SliderState.Closed, so a first panel report of Closed is ignored and
     * any other value is handled.
     */
    var lastPlayState = SliderState.Closed
    var lastLoadState = SliderState.Closed
    /**
     * Assigned once in init and passed to the player as its playlist; the skip buttons move
     * between these items.
     */
    val mediaItems: List<MediaItem>

    init {
        // Only the first item gets a subtitle configuration, marked as the default selection for
        // English.
        mediaItems = listOf(
            MediaItem.Builder().apply {
                setUri("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4")
                setMediaMetadata(
                    MediaMetadata.Builder().apply {
                        setTitle("Big Buck Bunny")
                        setSubtitle("By Blender Foundation")
                    }.build()
                )
                setSubtitleConfigurations(
                    listOf(
                        MediaItem.SubtitleConfiguration.Builder(
                            Uri.parse("https://a.tmp.ninja/kqQpwDfj.vtt")
                        ).apply {
                            setMimeType(MimeTypes.TEXT_VTT)
                            setLanguage("en")
                            setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                        }.build()
                    )
                )
            }.build(),
            MediaItem.Builder().apply {
                setUri("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ElephantsDream.mp4")
                setMediaMetadata(
                    MediaMetadata.Builder().apply {
                        setTitle("Elephant Dream")
                        setSubtitle("By Blender Foundation")
                    }.build()
                )
            }.build(),
            MediaItem.Builder().apply {
                setUri("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerBlazes.mp4")
                setMediaMetadata(
                    MediaMetadata.Builder().apply {
                        setTitle("For Bigger Blazes")
                        setSubtitle("By Google")
                    }.build()
                )
            }.build(),
        )
        // The listener is added before setMediaItems and prepare, so the callbacks fired by
        // loading the first item already reach this view model.
        player.addListener(this)
        player.setMediaItems(mediaItems)
        player.prepare()
        // Setting playWhenReady after prepare starts playback as soon as the first item is ready,
        // without waiting for a user action.
        player.playWhenReady = true
        // Runs the progress update once per second while the view model is alive
        tickerFlow(1.toDuration(DurationUnit.SECONDS))
            .onEach { mutableState.update { it.modifyVideoProgress { playerToVideoProgressMapper(player) } } }
            .launchIn(viewModelScope)
    }

    /**
     * A snapshot read, so it can be out of date by the time it is used if another write lands in
     * between.
     */
    val currentState: PlayerUIState get() = uiStateFlow.value

    fun onRetry() {
        // prepare is only needed after an error; when there is no error, setting playWhenReady is
        // enough to continue.
        if (player.playerError != null) {
            player.prepare()
        }
        player.playWhenReady = true
    }

    override fun onPause(owner: LifecycleOwner) = pausePlayback()
    override fun onResume(owner: LifecycleOwner) = resumePlayback()
    /**
     * The argument values are ignored; the new play state is derived from the player itself plus
     * the previous PlayState, and the loop retries the mapping if the state changed in the
     * meantime.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        do {
            val oldState = mutableState.value
            val newStateValue = oldState
                .modifyPlayState { playerToPlayStateMapper(PlayerToPlayStateMapperInput(player, it)) }
        } while (!mutableState.compareAndSet(oldState, newStateValue))
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        mutableState.update {
            it.modifyTitle { mediaMetaDataToPlayerTitleMapper(mediaMetadata) }
        }
    }

    /**
     * After release this ExoPlayer cannot be used again, so nothing in this view model should
     * reach the player afterwards.
     */
    fun releasePlayer() {
        player.release()
    }

    override fun onSettingsPressed() {
        viewModelScope.launch { events.send(PlayerEvent.OpenSettings) }
    }

    override fun onEpisodesPressed() {
        viewModelScope.launch { events.send(PlayerEvent.OpenEpisodes) }
    }

    override fun onSkipToPreviousPressed() {
        player.apply {
            val previousMediaItemIndex = this.previousMediaItemIndex
            // With no previous item, for example on the first of the three, the press does
            // nothing.
            if (previousMediaItemIndex != C.INDEX_UNSET) {
                seekTo(previousMediaItemIndex, C.TIME_UNSET)
            }
        }
    }

    override fun onSliderProgressChanged(second: Int) {
        // The multiplication is done as Long, so large second counts do not overflow Int before
        // becoming milliseconds.
        player.seekTo(second * 1000L)
        // Progress is refreshed at once instead of waiting for the next ticker tick, and the
        // control-hiding timer is restarted.
        mutableState.update {
            it.modifyVideoProgress { playerToVideoProgressMapper(player) }
                .modifyAllControlsVisibility { visibility -> visibility.refreshVisibilityOrShowAlways() }
        }
    }

    /**
     * Example: at 37,500 ms the integer division gives 37 s, plus 10 is 47, so the player seeks to
     * 47,000 ms.
     */
    override fun onSeekToForwardPressed() = onSliderProgressChanged((player.currentPosition / 1000).toInt() + 10)

    override fun onSeekToBackwardPressed() = onSliderProgressChanged((player.currentPosition / 1000).toInt() - 10)

    override fun onSliderDragStarted() {
        // Controls stay pinned while the slider is dragged, then go back to timed hiding when the
        // drag ends.
        mutableState.update { it.modifyAllControlsVisibility { PeriodicVisibility.ShowAlways } }
    }

    override fun onSliderDragEnded() {
        mutableState.update { it.modifyAllControlsVisibility { PeriodicVisibility.ShowTemporarily() } }
    }

    override fun onEpisodesSliderStateChanged(sliderState: SliderState) {
        // Only a change of panel state triggers a pause or a resume, so repeating the same report
        // does nothing.
        if (lastPlayState != sliderState) {
            handlePlayState(state = sliderState)
        }
        lastPlayState = sliderState
    }

    /**
     * After an error the player is re-prepared and resumed where it was; otherwise playback starts
     * again from zero.
     */
    override fun onRestartPressed() = if (player.playerError != null) onRetry() else onReplay()

    fun onReplay() {
        player.apply {
            // Seeking to 0 before playWhenReady makes playback restart from the beginning.
            seekTo(0L)
            playWhenReady = true
        }
        mutableState.update {
            it.modifyVideoProgress { playerToVideoProgressMapper(player) }
                .modifyAllControlsVisibility { visibility -> visibility.refreshVisibilityOrShowAlways() }
        }
    }

    override fun onSelectedSubtitleChanged(subtitle: String) {
        mutableState.update { it.modifySelectedSubtitle { subtitle } }
    }

    override fun onSelectedAudioOptionChanged(audio: String) {
        mutableState.update { it.modifySelectedAudio { audio } }
    }

    override fun onPausePressed() = pausePlayback()
    fun resumePlayback() {
        do {
            val oldState = mutableState.value
        } while (!mutableState.compareAndSet(oldState, oldState.modifyPlayState { PlayState.Playing }))
        // The state is set to Playing before the player is checked, so the UI shows playing even
        // if the player is left alone.
        val isPlaying = player.isPlaying
        // The player is only started when it is idle and has a media item; otherwise only the
        // state shows it as resumed.
        if (!isPlaying && player.currentMediaItem != null) {
            player.playWhenReady = true
        }
    }

    override fun onMutePressed() {
        // The volume comes from the muted flag before the mute toggle is applied: 1f while muted,
        // 0f otherwise.
        player.volume = if (currentState.controls.muted) 1f else 0f
        do {
            val oldState = mutableState.value
            val newStateValue = oldState.modifyMuted { !it }
        } while (!mutableState.compareAndSet(oldState, newStateValue))
    }

    /**
     * The title is read from player.mediaMetadata rather than the mediaItem argument; the skip
     * buttons follow the position, so on the first of three items only the next button is shown.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        mutableState.update {
            it
                .modifyTitle { mediaMetaDataToPlayerTitleMapper(player.mediaMetadata) }
                .modifyVideoProgress { playerToVideoProgressMapper(player) }
                .modifyControlsVisibility { visibility ->
                    visibility.copy(
                        showSkipToNextButton = player.hasNextMediaItem(),
                        showSkipToPreviousButton = player.hasPreviousMediaItem(),
                    )
                }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Besides logging, the load and play states are re-mapped from the player, and all
        // controls are pinned visible.
        Log.e(TAG, error.toString())
        mutableState.update {
            it
                .modifyLoadState { playerToLoadStateMapper(player) }
                .modifyPlayState { playState -> playerToPlayStateMapper(PlayerToPlayStateMapperInput(player, playState)) }
                .modifyAllControlsVisibility { PeriodicVisibility.ShowAlways }
        }
    }

    fun stopPlayback() {
        // Only playWhenReady is cleared here; the play state follows through the
        // onPlayWhenReadyChanged callback.
        player.playWhenReady = false
    }

    override fun onSettingsSliderStateChanged(sliderState: SliderState) {
        // Same change-only rule as the episodes panel, tracked in its own lastLoadState so the two
        // panels do not mask each other.
        if (lastLoadState != sliderState) {
            handlePlayState(state = sliderState)
        }
        lastLoadState = sliderState
    }

    fun pausePlayback() {
        // The state is marked paused even when the player is already idle; playWhenReady is
        // cleared only while isPlaying reports playing.
        mutableState.update { it.modifyPlayState { PlayState.Paused } }
        val isPlaying = player.isPlaying
        if (isPlaying) player.playWhenReady = false
    }

    override fun onCloseSettingsPressed() {
        viewModelScope.launch { events.send(PlayerEvent.CloseSettings) }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // The playbackState argument is unused; both states are mapped from the live player
        // instead.
        mutableState.update {
            it
                .modifyLoadState { playerToLoadStateMapper(player) }
                .modifyPlayState { playState -> playerToPlayStateMapper(PlayerToPlayStateMapperInput(player, playState)) }
        }
    }

    override fun onPlayerPressed() {
        do {
            val oldState = mutableState.value
            val newStateValue = oldState.modifyAllControlsVisibility {
                // Tapping toggles the controls: visible ones are hidden, hidden ones are shown for
                // a limited time.
                if (it.visible) PeriodicVisibility.HideAlways else PeriodicVisibility.ShowTemporarily()
            }
        } while (!mutableState.compareAndSet(oldState, newStateValue))
    }

    override fun onSelectedQualityChanged(quality: VideoQuality) {
        viewModelScope.launch {
            // The state shows the new quality only after the setting is stored; if
            // setVideoResolution throws, the selection is not changed.
            settingsUseCases.setVideoResolution(quality.resolution)
            mutableState.update { it.modifySelectedQuality { quality } }
        }
    }

    override fun onFullScreenPressed() {
        mutableState.update { it.modifyFullScreen { fullScreen -> !fullScreen } }
    }

    override fun onFavouritePressed() {
        mutableState.update { it.modifyFav { favored -> !favored } }
    }

    override fun onPictureInPicturePressed() {
        // Flips only the pip flag in controls; the player itself is not touched here.
        mutableState.update { it.copy(controls = it.controls.copy(pip = !it.controls.pip)) }
    }

    override fun onSkipToNextPressed() {
        player.apply {
            val nextMediaItemIndex = this.nextMediaItemIndex
            if (nextMediaItemIndex != C.INDEX_UNSET) {
                // As in onSkipToPreviousPressed, -1 means there is no next item.
                seekTo(nextMediaItemIndex, C.TIME_UNSET)
            }
        }
    }

    override fun onPlayPressed() = resumePlayback()

    // The first panel state pauses playback, the second one resumes it
    fun handlePlayState(state: SliderState) {
        // The branch depends on enum position, so reordering SliderState constants changes which
        // one pauses or resumes, and ordinals above 1 do nothing.
        when (state.ordinal) {
            0 -> {
                // Marks the current play state as temporarily paused, so that ordinal 1 can later
                // tell a paused-by-panel state from a user pause.
                do {
                    val oldState = mutableState.value
                    val newStateValue = oldState.modifyPlayState { it.pauseTemporarily() }
                } while (!mutableState.compareAndSet(oldState, newStateValue))
                // The player is stopped only if it is actually playing, so an already idle player
                // is left as is.
                if (player.isPlaying) player.playWhenReady = false
            }

            1 -> {
                // Written in each retry of the loop, so after the loop it holds the state that was
                // actually stored.
                var resumedState: PlayState? = null
                do {
                    val oldState = mutableState.value
                    val newStateValue = oldState.modifyPlayState { it.resumeTemporalPause().also { s -> resumedState = s } }
                } while (!mutableState.compareAndSet(oldState, newStateValue))
                // Playback restarts only when the restored state is Playing, so a state that was
                // paused before the panel opened stays paused.
                if (resumedState == PlayState.Playing && !player.isPlaying && player.currentMediaItem != null) {
                    player.playWhenReady = true
                }
            }

            else -> Unit
        }
    }
}
