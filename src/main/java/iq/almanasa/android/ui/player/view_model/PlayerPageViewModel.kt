package iq.almanasa.android.ui.player.view_model

import android.net.Uri
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import e7.d_2
import j0.r1_2
import k7.d2_2
import k7.l1_2
import k7.n2_2
import k7.p1_2
import k7.s1_2
import k7.t1_2
import k7.v_2
import k7.w0
import k7.x0
import k7.y0_2
import k7.z0_2
import k9.w_2
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import l8.m1_2
import la.p0_2
import mapper.Mapper
import mj.c_2
import o3.f_2
import ok.c0_2
import player.BackClickJob
import player.InitialLoadJob
import player.InitialObserveJob
import player.PlayerStateUpdate
import player.PlayerStateUpdates
import player.ProgressTick
import player.QualitySelectionJob
import player.QualitySettingsClickJob
import player.SubtitleSettingsClickJob
import quality.VideoQuality
import r0.a_2
import r2.t_2
import settings.SettingsUseCases
import state.PlayableSource
import state.PlayerState
import ui.PlayerPageActions
import y6.h_2

class PlayerPageViewModel(
    player: d2_2,
    val settingsUseCases: SettingsUseCases,
    val mediaMetaDataToPlayerTitleMapper: Mapper<*, *>,
    val playerToVideoProgressMapper: Mapper<*, *>,
    val playerToPlayStateMapper: Mapper<*, *>,
    val playerToLoadStateMapper: Mapper<*, *>,
) : ViewModel(), PlayerPageActions, s1_2, DefaultLifecycleObserver {
    /**
     * Each use casts this back to d2_2 or k7.e_2, so a player that does not implement both throws
     * ClassCastException at its first such call.
     */
    val player: v_2 = player
    val mutableState = MutableStateFlow(PlayerState.Initial)
    val state: MutableStateFlow<PlayerState> = mutableState
    val events = Channel<Any>()
    /**
     * Both trackers start at c_2.Closed, so a first panel report of Closed is ignored and any
     * other value is handled.
     */
    var lastPlayState = c_2.Closed
    var lastLoadState = c_2.Closed
    val mediaItems: List<x0>

    init {
        events.receiveAsFlow()
        mediaItems = listOf(
            h_2(1).apply {
                f("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4")
                k = z0_2(
                    y0_2().apply {
                        a = "Big Buck Bunny"
                        f = "By Blender Foundation"
                    }
                )
                h = p0_2.n(
                    listOf(
                        w0(
                            f_2(
                                Uri.parse("https://a.tmp.ninja/kqQpwDfj.vtt")
                            ).apply {
                                d = "text/vtt"
                                e = "en"
                                a = 1
                            }
                        )
                    )
                )
            }.c(),
            h_2(1).apply {
                f("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ElephantsDream.mp4")
                k = z0_2(
                    y0_2().apply {
                        a = "Elephant Dream"
                        f = "By Blender Foundation"
                    }
                )
            }.c(),
            h_2(1).apply {
                f("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerBlazes.mp4")
                k = z0_2(
                    y0_2().apply {
                        a = "For Bigger Blazes"
                        f = "By Google"
                    }
                )
            }.c(),
        )
        mutableState.update<PlayerState> { it.updateOptions(PlayerStateUpdates.onInit) }
        (player as d2_2).j(this)
        (player as k7.e_2).Q(mediaItems)
        (player as d2_2).b()
        (player as k7.e_2).t(true)
        // Runs ProgressTick once per second while the view model is alive
        d_2.F1(1.toDuration(DurationUnit.SECONDS))
            .onEach(ProgressTick(this, null))
            .launchIn(viewModelScope)
        // Both jobs are tied to viewModelScope and cancelled when the view model is cleared;
        // launching them in this order does not make them run in this order.
        viewModelScope.launch(block = InitialLoadJob(this, null))
        viewModelScope.launch(block = InitialObserveJob(this, null))
    }

    /**
     * This is a snapshot, so a read taken after an update may already show a newer state from
     * another thread.
     */
    val currentState: PlayerState get() = state.value

    override fun onRetry() {
        (player as d2_2).apply {
            p0()
            if (d.D.f != null) {
                b()
            }
        }
        (player as k7.e_2).t(true)
    }

    override fun O(list: List<*>) = Unit
    override fun a(w: w_2) = Unit
    override fun n(b: c8.b_2) = Unit
    override fun v(owner: LifecycleOwner) = pausePlayback()
    override fun f(owner: LifecycleOwner) = resumePlayback()
    override fun i(owner: LifecycleOwner) = Unit
    override fun q(i: Int, z: Boolean) {
        val newState = mutableState
        // The new value is recomputed on every failed compareAndSet, so the update chain must have
        // no side effects because it may run more than once.
        do {
            val oldState = newState.value
            val newStateValue = oldState
                .updatePlayState(PlayerStateUpdate(this, 3))
                .updateControls(a_2(z, 1))
        } while (!newState.compareAndSet(oldState, newStateValue))
    }

    override fun h0(i1: Int, i2: Int) = Unit
    override fun F(i: Int) = Unit
    override fun c(i: Int) = Unit
    override fun b(shuffleModeEnabled: Boolean) = Unit
    override fun r(f: Float) = Unit
    override fun K() = Unit
    override fun G() = Unit
    override fun onLockClick() = TODO("Not yet implemented")
    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
    override fun onDestroy(owner: LifecycleOwner) = Unit
    override fun w(playbackParameters: k7.n1_2) = Unit
    override fun k0() = Unit
    override fun l() = Unit
    override fun k(shuffleModeEnabled: Boolean) = Unit
    override fun M(repeatMode: Int) = Unit
    override fun b0() = Unit
    override fun m(audioAttributes: k7.r1_2) = Unit
    override fun j0(mediaMetadata: z0_2) {
        mutableState.update<PlayerState> {
            it.updateTitle(t_2(23, this, mediaMetadata))
        }
    }

    override fun j(cues: m7.b_2) = Unit
    override fun releasePlayer() {
        (player as d2_2).h0()
    }

    override fun N() = Unit
    override fun n0(p1: Boolean) = Unit
    override fun onSubtitleSettingsClick() {
        viewModelScope.launch(block = SubtitleSettingsClickJob(this, null))
    }

    override fun onCastClick() = TODO("Not yet implemented")
    override fun onPreviousClick() {
        (player as k7.e_2).apply {
            val previousMediaItemIndex = this.S()
            // An index of -1 means there is no previous item, and the call is skipped.
            if (previousMediaItemIndex != -1) {
                h(previousMediaItemIndex, -9223372036854775807L)
            }
        }
    }

    override fun e0() = Unit
    override fun y(playWhenReady: Boolean) = Unit
    override fun g(n2: n2_2) = Unit
    override fun X(m1: m1_2, r: g9.r_2) = Unit
    override fun H(p1: p1_2) = Unit
    /**
     * The argument is in seconds, for example 90 becomes 90000 ms. The Long operand keeps the
     * product from overflowing Int.
     */
    override fun onSeekTo(i: Int) {
        (player as k7.e_2).X(i * 1000L)
        mutableState.update<PlayerState> {
            it.updateProgress(PlayerStateUpdate(this, 10)).updateControls(PlayerStateUpdates.onSeek)
        }
    }

    override fun S() = Unit
    override fun onPrimaryPanelChanged(panelState: c_2) {
        // Only a change of panel state triggers handling, but the tracker is updated either way.
        if (lastPlayState != panelState) {
            handlePlayState(state = panelState)
        }
        lastPlayState = panelState
    }

    override fun onShareClick() = TODO("Not yet implemented")
    override fun onReplay() {
        (player as k7.e_2).apply {
            // Seeking to 0 before t(true) makes playback restart from the beginning.
            X(0L)
            t(true)
        }
        mutableState.update<PlayerState> {
            it.updateProgress(PlayerStateUpdate(this, 9)).updateControls(PlayerStateUpdates.onReplay)
        }
    }

    override fun T(timeInMs: Int, canRetry: Boolean) = Unit
    override fun onSubtitleSelected(subtitle: String) {
        mutableState.update<PlayerState> { it.updateSubtitle(r1_2(subtitle, 8)) }
    }

    override fun onAudioLanguageSelected(audioLanguage: String) = Unit

    override fun onPauseClick() = pausePlayback()
    fun resumePlayback() {
        val newState = mutableState
        do {
            val oldState = newState.value
        } while (!newState.compareAndSet(oldState, oldState.updatePlayState(PlayerStateUpdates.onResume)))
        val isPlaying = (player as d2_2).i()
        // The player is only started when it is idle and the source is a PlayableSource; otherwise
        // only the state shows it as resumed.
        if (!isPlaying && currentState.playback.source is PlayableSource) {
            (player as d2_2).t(true)
        }
    }

    override fun onMuteToggle() {
        // The volume comes from the playing flag before the mute toggle is applied: 1f while
        // playing, 0f otherwise.
        val f = if (currentState.playback.playing) 1f else 0f
        (player as d2_2).m0(f)
        val newState = mutableState
        do {
            val oldState = newState.value
            val newStateValue = oldState.updateVolume(PlayerStateUpdates.onMuteToggle)
        } while (!newState.compareAndSet(oldState, newStateValue))
    }

    override fun g0(currentMediaItem: x0?, reason: Int) {
        mutableState.update<PlayerState> {
            it
                .updateTitle(PlayerStateUpdate(this, 0))
                .updateProgress(PlayerStateUpdate(this, 1))
                .updateNavigation(PlayerStateUpdate(this, 2))
        }
    }

    override fun U(error: l1_2) {
        // The error is logged before the state changes, so it is recorded even if an update fails.
        Log.e(c0_2.Q0(this), error.toString())
        mutableState.update<PlayerState> {
            it
                .updateLoadState(PlayerStateUpdate(this, 6))
                .updatePlayState(PlayerStateUpdate(this, 7))
                .updateControls(PlayerStateUpdates.onError)
        }
    }

    override fun stopPlayback() = (player as k7.e_2).t(false)
    override fun onSecondaryPanelChanged(panelState: c_2) {
        // This is tracked apart from lastPlayState, yet both lead to handlePlayState, so each
        // panel can trigger a pause or resume on its own.
        if (lastLoadState != panelState) {
            handlePlayState(state = panelState)
        }
        lastLoadState = panelState
    }

    fun pausePlayback() {
        // The state is marked paused even when the player is already idle; t(false) runs only
        // while i() reports playing.
        mutableState.update<PlayerState> { it.updatePlayState(PlayerStateUpdates.onPause) }
        val isPlaying = (player as d2_2).i()
        if (isPlaying) (player as d2_2).t(false)
    }

    override fun onBackClick() {
        viewModelScope.launch(block = BackClickJob(this, null))
    }

    override fun onQualitySettingsClick() {
        viewModelScope.launch(block = QualitySettingsClickJob(this, null))
    }

    override fun u(reason: Int, oldPosition: t1_2, newPosition: t1_2) = Unit
    override fun onDownloadClick() = TODO("Not yet implemented")
    override fun s(playbackState: Int) {
        mutableState.update<PlayerState> {
            it
                .updateLoadState(PlayerStateUpdate(this, 4))
                .updatePlayState(PlayerStateUpdate(this, 5))
                .updateControls(h0.l_2(playbackState, 10))
        }
    }

    override fun onScreenTap() {
        val newState = mutableState
        do {
            val oldState = newState.value
            val newStateValue = oldState.updateControls(PlayerStateUpdate(this, 8))
        } while (!newState.compareAndSet(oldState, newStateValue))
    }

    override fun onQualitySelected(quality: VideoQuality) {
        viewModelScope.launch(block = QualitySelectionJob(this, quality, null))
    }

    override fun onFullscreenClick() = TODO("Not yet implemented")
    override fun onNextClick() {
        (player as k7.e_2).apply {
            val nextMediaItemIndex = this.T()
            if (nextMediaItemIndex != -1) {
                // As in onPreviousClick, -1 means there is no next item.
                h(nextMediaItemIndex, -9223372036854775807L)
            }
        }
    }

    override fun onPlayClick() = resumePlayback()

    // The first panel state pauses playback, the second one resumes it
    fun handlePlayState(state: c_2) {
        // The branch depends on enum position, so reordering c_2 constants changes which one
        // pauses or resumes, and ordinals above 1 do nothing.
        when (state.ordinal) {
            0 -> {
                val newState = mutableState
                do {
                    val oldState = newState.value
                    val newStateValue = oldState.updatePanels(PlayerStateUpdates.onPanelPause)
                } while (!newState.compareAndSet(oldState, newStateValue))
                // The panel update and the play-state update are separate writes, so observers can
                // see the panel change before the pause.
                pausePlayback()
            }

            1 -> {
                val newState = mutableState
                do {
                    val oldState = newState.value
                    val newStateValue = oldState.updatePanels(PlayerStateUpdates.onPanelResume)
                } while (!newState.compareAndSet(oldState, newStateValue))
                resumePlayback()
            }

            else -> Unit
        }
    }
}
