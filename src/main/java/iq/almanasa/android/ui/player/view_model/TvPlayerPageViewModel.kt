package iq.almanasa.android.ui.player.view_model

import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import appstate.ApplicationStateManager
import auth.AuthSessionManager
import b1.h1_2
import b3.q_2
import brightcove.BrightcoveStream
import cast.CastController
import channel.ChannelRepository
import channeldata.ChannelRepositoryImpl
import com.google.android.exoplayer2.source.dash.DashMediaSource.Factory as DashMediaSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource.Factory as HlsMediaSourceFactory
import config.AppConfiguration
import d6.m_2
import db.j1_2
import en.v1_2
import gn.e_2
import hn.n1_2
import hn.o1_2
import i9.t0_2
import iq.almanasa.android.domain.tv.model.TVPlatform
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import jn.s_2
import k7.d2_2
import k7.m2_2
import k7.n2_2
import k7.p1_2
import k7.q0_2
import k7.s1_2
import k7.t1_2
import k7.v_2
import k7.y0_2
import k9.w_2
import l1.r_2
import l8.l1_2
import mapper.Mapper
import media.PlayableItem
import ok.k_2
import ok.l_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import playerstate.PlayerUiState
import playerstate.PlayingState
import playerstate.StateLens
import quality.VideoQuality
import resource.Pending
import resource.Resource
import settings.SettingsUseCases
import sheet.SheetState
import subtitle.SubtitleTrack
import tvplayer.AddFavoriteTask
import tvplayer.ChannelCollector
import tvplayer.ChannelFocusTask
import tvplayer.ChannelStreamCollector
import tvplayer.ChannelUiState
import tvplayer.LoadTvChannelsTask
import tvplayer.NavigationEvent
import tvplayer.ObserveApplicationStateTask
import tvplayer.ObserveCastEventsTask
import tvplayer.ObserveChannelEventsTask
import tvplayer.ObservePlaybackTask
import tvplayer.ObserveSelectedChannelTask
import tvplayer.ObserveSessionTask
import tvplayer.ObserveUserProfileTask
import tvplayer.OnSettingsChanged
import tvplayer.PictureInPictureTask
import tvplayer.PlayNextTask
import tvplayer.PlayPreviousTask
import tvplayer.PlayStreamErrorHandler
import tvplayer.PlayStreamTask
import tvplayer.PlayerStateReducer
import tvplayer.ProgressTicker
import tvplayer.RecoverPlaybackTask
import tvplayer.RefreshOverlayTask
import tvplayer.RefreshStreamTask
import tvplayer.ReloadTask
import tvplayer.RemoveFavoriteTask
import tvplayer.ReportStreamIssueTask
import tvplayer.SaveAutoPlayTask
import tvplayer.SaveWatchProgressTask
import tvplayer.StateUpdates
import ui.CloseMenusCommand
import ui.PlayerActions
import ui.PlayerCommand
import ui.SelectAudioCommand
import ui.SelectQualityCommand
import ui.SelectSubtitleCommand
import user.UserProfile
import util.PlayerUtils

class TvPlayerPageViewModel(
    exoPlayer: d2_2,
    val authSessionManager: AuthSessionManager,
    val settingsUseCases: SettingsUseCases,
    val mediaMetaDataToPlayerTitleMapper: Mapper,
    val playerToVideoProgressMapper: Mapper,
    val playerToPlayStateMapper: Mapper,
    val playerToLoadStateMapper: Mapper,
    channelRepository: ChannelRepositoryImpl,
    val applicationStateManager: ApplicationStateManager,
    val tracker: vd.n_2,
    val logger: cg.b_2,
    val castController: CastController,
    val configuration: AppConfiguration,
    primaryStore: kg.b_2,
    secondaryStore: kg.b_2
) : ViewModel(), PlayerActions, s1_2, DefaultLifecycleObserver {

    var userProfile: UserProfile? = null
    var channelJob: v1_2? = null
    var watchProgressJob: v1_2? = null
    var tvChannelJob: v1_2? = null
    var isRecovering: Boolean = false
    var hasBeenReady: Boolean = false
    var isStarted: Boolean = false
    var videoTrackGroup: l1_2? = null

    val player: v_2 = exoPlayer
    val channelRepository: ChannelRepository = channelRepository
    val primaryStore: kg.c_2 = primaryStore
    val secondaryStore: kg.a_2 = secondaryStore

    val _channelUiState: n1_2<ChannelUiState> = o1_2.a(ChannelUiState.INITIAL)
    val channelUiState: n1_2<ChannelUiState> = _channelUiState
    val selectedChannel: n1_2<Pair<String, TVPlatform>?> = o1_2.a(null)
    val channelStream: n1_2<Pair<Resource, TVPlatform>> =
        o1_2.a(Pair(Pending(null), TVPlatform.MOBILE))
    val playbackStatus: n1_2<Any?> = ok.c0_2.E1()
    val _uiState: n1_2<PlayerUiState> = o1_2.a(PlayerUiState.INITIAL)
    val uiState: n1_2<PlayerUiState> = _uiState

    val _sessionEvents: e_2<Any> = l_2.c(0, null, 7)
    val sessionEvents: hn.b_2<Any> = j1_2.n2(_sessionEvents)

    var primarySheetState: SheetState = SheetState.Closed
    var secondarySheetState: SheetState = SheetState.Closed

    /**
     * License endpoint used only by executePost.
     */
    val drmLicenseUrl: String = "https://widevine-proxy.drm.technology/proxy"

    val autoQuality = VideoQuality(0, "")
    val selectedQuality: h1_2<VideoQuality> = j1_2.e2(autoQuality)
    val qualities = r_2<VideoQuality>()
    val selectedAudio: h1_2<String> = j1_2.e2("")
    val audioOptions = r_2<String>()
    var channelPoster: String = ""
    val currentChannelId: h1_2<String> = j1_2.e2("")
    val isOverlayVisible: h1_2<Boolean> = j1_2.e2(false)
    val subtitleOptions = r_2<String>()
    val selectedSubtitle: h1_2<String> = j1_2.e2("")

    init {
        j1_2.e2("")
    }

    val _errorMessage: n1_2<String> = o1_2.a("")
    val errorMessage: n1_2<String> = _errorMessage
    val retryCount: n1_2<Int> = o1_2.a(0)

    init {
        j1_2.e2(true)
    }

    val _isBuffering: n1_2<Boolean> = o1_2.a(false)
    val isBuffering: n1_2<Boolean> = _isBuffering
    val pictureInPictureRequested: h1_2<Boolean> = j1_2.e2(false)

    init {
        j1_2.e2(true)
    }

    val castEvents = castController.castEvents

    val exceptionHandler = r2.y_2(3)

    val _navigationEvent: n1_2<NavigationEvent?> = o1_2.a(null)
    val _playerCommand: n1_2<PlayerCommand?> = o1_2.a(null)

    val _channelEvents: e_2<Any> = l_2.c(0, null, 7)
    val channelEvents: hn.b_2<Any> = j1_2.n2(_channelEvents)

    init {
        val settings = settingsUseCases.settings()
        j1_2.V1(j1_2.i2(OnSettingsChanged(this, null), settings), k_2.U(this))
        xk.o1_2.k0(k_2.U(this), null, 0, ObserveCastEventsTask(this, null), 3)
        xk.o1_2.k0(k_2.U(this), null, 0, ObserveUserProfileTask(this, null), 3)

        // Ticks once per second
        val ticker = e7.d_2.F1(xk.o1_2.B0(1, dn.c_2.SECONDS))
        j1_2.V1(j1_2.i2(ProgressTicker(this, null), ticker), k_2.U(this))

        xk.o1_2.k0(k_2.U(this), null, 0, ObserveApplicationStateTask(this, null), 3)
        xk.o1_2.k0(k_2.U(this), null, 0, ObservePlaybackTask(this, null), 3)
        xk.o1_2.k0(k_2.U(this), null, 0, ObserveSelectedChannelTask(this, null), 3)
        xk.o1_2.k0(k_2.U(this), null, 0, ObserveSessionTask(this, null), 3)
        xk.o1_2.k0(k_2.U(this), null, 0, ObserveChannelEventsTask(this, null), 3)
    }

    val sessionConnector: m_2 = m_2(this)

    fun downloadBytes(url: String): ByteArray {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = false
            connection.doInput = true
            val inputStream = connection.inputStream
            try {
                return j9.c0_2.R(inputStream)
            } finally {
                j9.c0_2.g(inputStream)
            }
        } finally {
            // Disconnects on every exit, including when reading the stream throws.
            connection.disconnect()
        }
    }

    // Widevine license request: the key request bytes are sent as JSON together with the token and key id
    fun executePost(keyRequest: ByteArray, params: HashMap<String, String>): ByteArray {
        Log.v("RNdrm executePost", "called")
        val connection = URL(drmLicenseUrl).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.doInput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // Connect and read each get their own 30-second limit, so a slow license request can
            // take up to about 60 seconds before failing.
            connection.connectTimeout = 30000
            connection.readTimeout = 30000

            val json = JSONObject()
            try {
                val drmInfo = JSONArray()
                for (b in keyRequest) {
                    // Each byte goes into the JSON array as an unsigned value from 0 to 255, so
                    // byte -1 becomes 255 and byte 0x7f stays 127.
                    drmInfo.put(b.toInt() and 0xff)
                }
                // With org.json, putting a null value removes the key, so a missing "token" or
                // "kid" entry is left out of the body rather than sent as null.
                json.put("token", params["token"])
                json.put("drm_info", drmInfo)
                json.put("kid", params["kid"])
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val body = json.toString().toByteArray(StandardCharsets.UTF_8)
            val outputStream = connection.outputStream
            try {
                outputStream.write(body)
            } finally {
                outputStream.close()
            }
            // Any status of 400 or above throws before the response body is read, so callers never
            // get an error page back as license bytes.
            if (connection.responseCode >= 400) {
                throw IOException()
            }
            val inputStream = connection.inputStream
            try {
                val stream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                // Reads in 1024-byte chunks until read returns -1; a 2500-byte response takes
                // three reads (1024, 1024, 452).
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    stream.write(buffer, 0, read)
                }
                val response = stream.toByteArray()
                Log.v("RNdrm: execute done ", "${response.size} bytes")
                return response
            } finally {
                inputStream.close()
            }
        } finally {
            // The connection is disconnected on every exit, including when the write, the status
            // check or the read throws.
            connection.disconnect()
        }
    }

    fun playMedia(
        item: PlayableItem,
        drmSessionManager: o7.j_2?,
        brightcoveStream: BrightcoveStream?,
        subtitle: SubtitleTrack?
    ) {
        // The subtitle item is built once, before the branch, so both the HLS and the DASH paths
        // attach the same subtitle.
        val subtitleItem: k7.x0? = if (subtitle != null) {
            val subtitleBuilder = y6.h_2(1)
            subtitleBuilder.f(subtitle.url)
            subtitleBuilder.c()
        } else {
            null
        }

        var url = ""
        // Without a DRM session manager the stream is played as HLS; with one it is played as DASH
        // using only the item's own stream URL.
        if (drmSessionManager == null) {
            // The Brightcove URL takes priority over item.stream.url; when both are null, url
            // stays an empty string.
            val sourceUrl = brightcoveStream?.url
            if (sourceUrl == null) {
                val streamUrl = item.stream?.url
                if (streamUrl != null) {
                    url = streamUrl
                }
            } else {
                url = sourceUrl
            }
            val mediaItemBuilder = y6.h_2(1)
            mediaItemBuilder.f(url)
            val metadataBuilder = y0_2()
            metadataBuilder.a = item.title.text
            metadataBuilder.f = item.subtitle.text
            mediaItemBuilder.k = k7.z0_2(metadataBuilder)
            // -9223372036854775807 is ExoPlayer's "time unset" value
            val liveConfiguration = k7.s0_2(
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                -3.4028235E38f,
                1.0f
            )
            mediaItemBuilder.l = k7.r0_2(liveConfiguration)

            val mediaSource: q8.n_2
            if (brightcoveStream == null) {
                mediaSource = HlsMediaSourceFactory(createDataSourceFactory()).g(mediaItemBuilder.c())
            } else {
                val headers = HashMap<String, String>()
                // Brightcove streams authenticate with a BCOV-AUTH header and not with the Bearer
                // headers from createDataSourceFactory.
                headers["Authorization"] = "BCOV-AUTH " + brightcoveStream.authToken
                val httpDataSourceFactory = i9.x_2()
                httpDataSourceFactory.b = "Orbitview-App Android 3.8.0"
                httpDataSourceFactory.b(headers)
                val drmBuilder = q.g1_2(k7.j_2.d)
                drmBuilder.a = true
                val licenseUrl = brightcoveStream.licenseUrl
                // A null Brightcove license URL is passed through as null instead of being parsed.
                drmBuilder.e = if (licenseUrl == null) null else Uri.parse(licenseUrl)
                val drmConfiguration = q0_2(drmBuilder)
                val factory = HlsMediaSourceFactory(httpDataSourceFactory)
                mediaItemBuilder.f = q.g1_2(drmConfiguration)
                mediaSource = factory.g(mediaItemBuilder.c())
            }

            player.m()
            player.j(this)
            if (subtitleItem != null) {
                player.G(listOf(subtitleItem))
            }
            player.c0(mediaSource)
            player.b()
            player.h(player.B(), -9223372036854775807L)
            player.t(true)
        } else {
            player.m()
            player.j(this)
            if (subtitleItem != null) {
                player.G(listOf(subtitleItem))
            }
            val mediaItemBuilder = y6.h_2(1)
            val streamUrl = item.stream?.url
            if (streamUrl != null) {
                url = streamUrl
            }
            mediaItemBuilder.f(url)
            val metadataBuilder = y0_2()
            metadataBuilder.a = item.title.text
            metadataBuilder.f = item.subtitle.text
            mediaItemBuilder.k = k7.z0_2(metadataBuilder)
            val liveConfiguration = k7.s0_2(
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                -3.4028235E38f,
                1.0f
            )
            mediaItemBuilder.l = k7.r0_2(liveConfiguration)
            val mediaItem = mediaItemBuilder.c()
            val factory = DashMediaSourceFactory(createDataSourceFactory())
            factory.i(drmSessionManager)
            player.c0(factory.g(mediaItem))
            player.b()
            player.h(player.B(), -9223372036854775807L)
            player.t(true)
        }

        val trackProgress = item.trackProgress
        // The previous progress job is always dealt with first; a new SaveWatchProgressTask starts
        // only when item.trackProgress is true, and otherwise watchProgressJob keeps the old
        // reference.
        watchProgressJob?.b(null)
        if (trackProgress) {
            watchProgressJob = xk.o1_2.k0(k_2.U(this), null, 0, SaveWatchProgressTask(this, null), 3)
        }
    }

    override fun onQualitySelected(quality: VideoQuality) {
        sendPlayerCommand(SelectQualityCommand(quality))
    }

    /**
     * Writes the command and then null, so null is the resting value between commands and the same
     * command can be sent again.
     */
    fun sendPlayerCommand(command: PlayerCommand) {
        do {
            val value = _playerCommand.value
        } while (!_playerCommand.k(value, command))
        do {
            val value = _playerCommand.value
        } while (!_playerCommand.k(value, null))
    }

    override fun closeMenus() {
        sendPlayerCommand(CloseMenusCommand)
    }

    /**
     * Ordinal 0 collapses the settings and ordinal 1 expands them; any other ordinal leaves the UI
     * state unchanged.
     */
    fun applySheetState(state: SheetState) {
        val ordinal = state.ordinal
        if (ordinal != 0) {
            if (ordinal == 1) {
                do {
                    val value = _uiState.value
                } while (!_uiState.k(
                        value,
                        q_2.s0.N(value, StateUpdates.expandSettings.transform(StateLens.settings.get(value)))
                    )
                )
            }
        } else {
            do {
                val value = _uiState.value
            } while (!_uiState.k(value, value.updateSettings(StateUpdates.collapseSettings)))
        }
    }

    fun pausePlayback() {
        do {
            val value = _uiState.value
        } while (!_uiState.k(value, value.updatePlayState(StateUpdates.pause)))
        if (player.i()) {
            player.t(false)
        }
    }

    override fun retry() {
        player.b()
        player.t(true)
    }

    fun playStream(item: PlayableItem, drmSessionManager: o7.j_2?, brightcoveStream: BrightcoveStream?) {
        xk.o1_2.k0(
            k_2.U(this),
            PlayStreamErrorHandler(this, item, drmSessionManager, brightcoveStream),
            0,
            PlayStreamTask(this, item, drmSessionManager, brightcoveStream, null),
            2
        )
    }

    override fun onEpisodesClicked() {
        TODO("Not yet implemented")
    }

    fun refreshOverlay() {
        xk.o1_2.k0(k_2.U(this), s_2.a, 0, RefreshOverlayTask(this, null), 2)
    }

    override fun F(value: Int) {}

    /**
     * The play state is updated first, so the PlayingState check below sees the state after that
     * update.
     */
    fun resumePlayback() {
        do {
            val value = _uiState.value
        } while (!_uiState.k(value, value.updatePlayState(StateUpdates.play)))
        // Uses `or`, which is not short-circuit, so both conditions are always evaluated.
        if (!player.i() && ((currentUiState().controls.playState is PlayingState) or currentUiState().upNext.isActive)) {
            player.t(true)
        }
    }

    override fun G() {}

    fun setPreferredTrackLanguage(language: String) {
        val parameters = player.M()
        val builder = g9.g_2(parameters)
        builder.k()
        builder.g()
        builder.e(language)
        player.s(g9.f_2(builder))
    }

    override fun H(commands: p1_2) {}

    fun onChannelFocused(index: Int) {
        xk.o1_2.k0(k_2.U(this), s_2.a, 0, ChannelFocusTask(this, index, null), 2)
    }

    override fun releasePlayer() {
        player.h0()
    }

    /**
     * pictureInPictureRequested becomes true for both enabled and disabled; v() reads it to decide
     * whether playback continues.
     */
    fun setPictureInPicture(enabled: Boolean) {
        xk.o1_2.k0(k_2.U(this), s_2.a, 0, PictureInPictureTask(this, enabled, null), 2)
        do {
            val value = _uiState.value
        } while (!_uiState.k(
                value,
                value.copy(controls = value.controls.copy(isPictureInPicture = enabled))
            )
        )
        pictureInPictureRequested.value = true
    }

    override fun restart() {
        player.X(0L)
        player.t(true)
        do {
            val value = _uiState.value
        } while (!_uiState.k(
                value,
                value.updateProgress(PlayerStateReducer(this, 8)).updateOverlay(StateUpdates.restarted)
            )
        )
    }

    override fun K() {}

    override fun onDownloadClicked() {
        TODO("Not yet implemented")
    }

    override fun M(value: Int) {}

    override fun N() {}

    override fun O(cues: List<*>) {}

    override fun onReloadClicked() {
        do {
            val value = _uiState.value
        } while (!_uiState.k(value, value.updateOverlay(PlayerStateReducer(this, 7))))
        xk.o1_2.k0(k_2.U(this), null, 0, ReloadTask(this, null), 3)
    }

    override fun onPauseClicked() {
        pausePlayback()
    }

    override fun onPlayClicked() {
        resumePlayback()
    }

    override fun S() {}

    override fun T(value: Int, enabled: Boolean) {}

    /**
     * Playback is retried on every error, but a RecoverPlaybackTask is launched only when no
     * recovery is already under way, so repeated errors during one recovery start no extra tasks.
     */
    override fun U(error: k7.l1_2) {
        player.b()
        player.t(true)
        if (isRecovering) {
            return
        }
        xk.o1_2.k0(k_2.U(this), null, 0, RecoverPlaybackTask(this, null), 3)
    }

    /**
     * The sheet state is applied only when it differs from the last recorded one, but the new
     * state is always recorded.
     */
    override fun onPrimarySheetStateChanged(state: SheetState) {
        if (primarySheetState != state) {
            applySheetState(state)
        }
        primarySheetState = state
    }

    override fun X(trackGroups: l8.m1_2, selections: g9.r_2) {}

    override fun pausePlayer() {
        player.t(false)
    }

    override fun toggleMute() {
        // The volume is chosen from the muted flag before it is toggled: muted gives 1.0f and
        // unmuted gives 0.0f, and the state flip below then matches the new volume.
        val volume = if (currentUiState().controls.isMuted) 1.0f else 0.0f
        player.m0(volume)
        do {
            val value = _uiState.value
        } while (!_uiState.k(value, value.updateVolume(StateUpdates.toggleMute)))
    }

    override fun a(videoSize: w_2) {}

    override fun b(enabled: Boolean) {}

    override fun b0() {}

    override fun c(value: Int) {}

    override fun onSubtitleSelected(subtitle: String) {
        sendPlayerCommand(SelectSubtitleCommand(subtitle))
    }

    /**
     * With up-next active, this jumps to the next index, clears up-next and returns without
     * launching PlayNextTask; an index of -1 skips the jump, but up-next is still cleared.
     */
    override fun playNext() {
        if (_uiState.value.upNext.isActive) {
            val nextIndex = player.S()
            if (nextIndex != -1) {
                player.h(nextIndex, -9223372036854775807L)
            }
            do {
                val value = _uiState.value
            } while (!_uiState.k(value, value.copy(upNext = PlayerUtils.emptyUpNext())))
            return
        }
        xk.o1_2.k0(k_2.U(this), s_2.a.x(exceptionHandler), 0, PlayNextTask(this, null), 2)
    }

    override fun onAudioSelected(audioOption: String) {
        sendPlayerCommand(SelectAudioCommand(audioOption))
    }

    override fun e0() {}

    override fun f(owner: LifecycleOwner) {
        resumePlayback()
    }

    /**
     * seconds * 1000L is computed as a Long, so large values do not overflow Int; 90 seconds
     * becomes 90000.
     */
    override fun seekTo(seconds: Int) {
        player.X(seconds * 1000L)
        do {
            val value = _uiState.value
        } while (!_uiState.k(
                value,
                value.updateProgress(PlayerStateReducer(this, 9)).updateOverlay(StateUpdates.seeked)
            )
        )
    }

    override fun g(tracksInfo: n2_2) {
        // Only the first group with V == 2 is used for the quality list.
        val videoGroup = tracksInfo.T.firstOrNull { (it as m2_2).V == 2 }?.let { (it as m2_2).T }
        if (videoGroup != null) {
            videoTrackGroup = videoGroup
            val qualities = qualities
            // The quality list is built only while it is empty, so later track changes keep the
            // first list.
            if (qualities.isEmpty()) {
                qualities.clear()
                qualities.add(autoQuality)
                // The list starts with autoQuality, followed by one option per format labelled by
                // its height; formats of 720 and 1080 give labels "720" and "1080".
                val options = (0 until videoGroup.T).map { index ->
                    val format = videoGroup.U[index]
                    val height = format.k0
                    VideoQuality(height, height.toString())
                }
                for (option in bk.s_2.U1(options) as List<VideoQuality>) {
                    qualities.add(option)
                }
                do {
                    val value = _uiState.value
                } while (!_uiState.k(value, value.updateQualities(PlayerStateReducer(this, 10))))
            }
        }

        // Unlike qualities, audio options are rebuilt on every call.
        val audioOptions = audioOptions
        audioOptions.clear()
        val size = tracksInfo.a().size
        for (i in 0 until size) {
            if ((tracksInfo.a()[i] as m2_2).b() == 1) {
                val audioGroup = (tracksInfo.a()[i] as m2_2).a()
                for (j in 0 until audioGroup.T) {
                    val format = audioGroup.U[j]
                    val language = format.V.toString()
                    // Only "ar" and "en" get names; every other language maps to an empty string,
                    // and a null language becomes "null", which also maps to "".
                    audioOptions.add(if (language == "ar") "Arabic" else if (language == "en") "English" else "")
                }
                do {
                    val value = _uiState.value
                } while (!_uiState.k(value, value.updateAudioOptions(PlayerStateReducer(this, 11))))
            }
        }
    }

    /**
     * Any active up-next is cleared before the title, progress and navigation are refreshed for
     * the new item.
     */
    override fun g0(mediaItem: k7.x0?, reason: Int) {
        val upNextActive = currentUiState().upNext.isActive
        if (upNextActive) {
            do {
                val value = _uiState.value
            } while (!_uiState.k(value, value.copy(upNext = PlayerUtils.emptyUpNext())))
        }
        do {
            val value = _uiState.value
        } while (!_uiState.k(
                value,
                value.updateTitle(PlayerStateReducer(this, 0))
                    .updateProgress(PlayerStateReducer(this, 1))
                    .updateNavigation(PlayerStateReducer(this, 2))
            )
        )
    }

    /**
     * isFavorite is read before any change, so a non-favorite channel gets an AddFavoriteTask and
     * a favorite one gets removed; the flag then flips whether or not a task was launched.
     */
    override fun toggleFavorite() {
        val isFavorite = currentUiState().controls.isFavorite
        if (!isFavorite) {
            val item = channelStream.value.first.value() as PlayableItem?
            if (item != null) {
                item.toString()
                rp.a_2.e(arrayOfNulls<Any>(0))
                xk.o1_2.k0(k_2.U(this), en.i0_2.b, 0, AddFavoriteTask(item, this, null), 2)
            }
        } else {
            removeFavorite()
        }
        setFavorite(!isFavorite)
    }

    override fun h0(width: Int, height: Int) {}

    override fun i(owner: LifecycleOwner) {}

    override fun toggleAutoPlay() {
        val isAutoPlayEnabled = currentUiState().controls.isAutoPlayEnabled
        do {
            val value = _uiState.value
        } while (!_uiState.k(value, value.updateAutoPlay(StateUpdates.toggleAutoPlay)))
        // The saved value is the negation of the flag read before the toggle, so it matches the
        // state just written.
        xk.o1_2.k0(k_2.U(this), s_2.a, 0, SaveAutoPlayTask(this, !isAutoPlayEnabled, null), 2)
    }

    override fun j(audioAttributes: m7.b_2) {}

    override fun j0(mediaMetadata: k7.z0_2) {
        do {
            val value = _uiState.value
        } while (!_uiState.k(value, value.updateTitle(r2.t_2(24, this, mediaMetadata))))
    }

    override fun k(enabled: Boolean) {}

    override fun k0() {}

    override fun l() {}

    override fun m(playbackParameters: k7.r1_2) {}

    override fun n(metadata: c8.b_2) {}

    override fun n0(enabled: Boolean) {}

    override fun enterPictureInPicture() {
        do {
            val value = _uiState.value
        } while (!_uiState.k(
                value,
                value.updateOverlay(StateUpdates.hideControls)
                    .copy(controls = value.controls.copy(isPictureInPicture = true))
            )
        )
        closeMenus()
        setPictureInPicture(true)
    }

    /**
     * The token and profile headers are read each time this is called; the subscription and
     * user-id headers are added only once userProfile is set.
     */
    fun createDataSourceFactory(): t0_2 {
        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer " + authSessionManager.accessToken()
        headers["AppVersion"] = "3.8.0"
        headers["Device"] = PlayerUtils.deviceName()
        headers["X-App-Platform"] = Build.MODEL
        val user = userProfile
        if (user != null) {
            headers["X-App-Subscription-Type"] = user.subscriptionType
            headers["X-App-User-Id"] = user.id
        }
        val httpDataSourceFactory = i9.x_2()
        httpDataSourceFactory.b = "Orbitview-App Android 3.8.0"
        httpDataSourceFactory.b(headers)
        return t0_2(httpDataSourceFactory, q.x0(18, this, headers))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        player.h0()
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        player.t(false)
    }

    /**
     * The TV channel stream is observed before the channel list is loaded.
     */
    fun loadTvChannel(deviceId: String, channelId: String, channelList: List<*>) {
        observeChannel(channelId, TVPlatform.TV)
        xk.o1_2.k0(k_2.U(this), null, 0, LoadTvChannelsTask(this, deviceId, channelList, null), 3)
    }

    override fun q(reason: Int, enabled: Boolean) {
        do {
            val value = _uiState.value
        } while (!_uiState.k(
                value,
                value.updatePlayState(PlayerStateReducer(this, 3)).updateOverlay(r0.a_2(enabled, 3))
            )
        )
    }

    fun removeFavorite() {
        val item = channelStream.value.first.value() as PlayableItem?
        if (item != null) {
            xk.o1_2.k0(k_2.U(this), en.i0_2.b, 0, RemoveFavoriteTask(item, this, null), 2)
        }
    }

    override fun r(volume: Float) {}

    override fun refreshStream() {
        xk.o1_2.k0(k_2.U(this), null, 0, RefreshStreamTask(this, null), 3)
    }

    /**
     * While recovering, state 3 ends the recovery and any other state keeps showing the recovering
     * overlay; the normal load and play updates are skipped until recovery ends.
     */
    override fun s(state: Int) {
        val recovering = isRecovering
        if (recovering) {
            if (state == 3) {
                isRecovering = false
                do {
                    val value = _uiState.value
                } while (!_uiState.k(
                        value,
                        value.updateLoadState(StateUpdates.recoveredLoadState)
                            .updateOverlay(StateUpdates.recoveredOverlay)
                    )
                )
            } else {
                do {
                    val value = _uiState.value
                } while (!_uiState.k(
                        value,
                        value.updateLoadState(StateUpdates.recoveringLoadState)
                            .updateOverlay(StateUpdates.recoveringOverlay)
                    )
                )
            }
            return
        }
        do {
            val value = _uiState.value
        } while (!_uiState.k(
                value,
                value.updateLoadState(PlayerStateReducer(this, 4)).updatePlayState(PlayerStateReducer(this, 5))
            )
        )
        // The overlay reacts to state changes only after a state 3 has been seen once; the first
        // state-3 call itself does not update the overlay, because the flag is set afterwards.
        if (hasBeenReady) {
            do {
                val value = _uiState.value
            } while (!_uiState.k(value, value.updateOverlay(h0.l_2(state, 11))))
        }
        if (state == 3) {
            hasBeenReady = true
        }
    }

    fun observeChannel(channelId: String, platform: TVPlatform) {
        // Only one channel observation is kept; the previous tvChannelJob is handled before it is
        // replaced.
        tvChannelJob?.b(null)
        val channel = channelRepository.getChannel(channelId, platform)
        val mapped = cc.z_2(3, channel, platform)
        tvChannelJob = j1_2.V1(j1_2.i2(ChannelStreamCollector(channelStream, 0), mapped), k_2.U(this))
    }

    override fun onSecondarySheetStateChanged(state: SheetState) {
        if (secondarySheetState != state) {
            applySheetState(state)
        }
        secondarySheetState = state
    }

    override fun reportStreamIssue() {
        xk.o1_2.k0(k_2.U(this), null, 0, ReportStreamIssueTask(this, null), 3)
    }

    override fun u(reason: Int, oldPosition: t1_2, newPosition: t1_2) {}

    fun loadChannel(channelId: String, poster: String, position: Int, autoPlay: Boolean) {
        // The previous channelJob is handled before it is replaced, and loadChannel always uses
        // the MOBILE platform.
        channelJob?.b(null)
        val platform = TVPlatform.MOBILE
        val channel = channelRepository.getChannel(channelId, platform)
        channelJob = j1_2.V1(
            j1_2.i2(ChannelCollector(this, poster, position, autoPlay, null), channel),
            k_2.U(this)
        )
    }

    /**
     * pausePlayback always runs first; playback then resumes only when picture-in-picture was
     * requested.
     */
    override fun v(owner: LifecycleOwner) {
        pausePlayback()
        val requested: Boolean = pictureInPictureRequested.value
        if (requested) {
            resumePlayback()
            player.t(true)
        } else {
            player.t(false)
        }
    }

    fun currentUiState(): PlayerUiState {
        return uiState.value
    }

    override fun w(parameters: k7.n1_2) {}

    fun setFavorite(isFavorite: Boolean) {
        do {
            val value = _uiState.value
            val modifier = r0.a_2(isFavorite, 2)
            val controlsLens = c6.a_2(StateLens.controls, q_2.t0)
        } while (!_uiState.k(
                value,
                controlsLens.b(c6.a_2(StateLens.favorite, q_2.j0)).a(value, modifier)
            )
        )
    }

    /**
     * The channel list is hidden and currentChannelId is set before selectedChannel changes.
     */
    fun selectChannel(channelId: String) {
        do {
            val value = _channelUiState.value
        } while (!_channelUiState.k(value, value.copy(showChannelList = false)))
        currentChannelId.value = channelId
        do {
            val value = selectedChannel.value
        } while (!selectedChannel.k(value, Pair(channelId, TVPlatform.MOBILE)))
    }

    override fun y(enabled: Boolean) {}

    fun openChannel(channelId: String, channelPoster: String) {
        this.channelPoster = channelPoster
        // `changed` is true when the id differs or the current stream platform is not MOBILE;
        // reopening channel "5" while "5" is already playing on MOBILE does nothing.
        val changed = !(currentChannelId.value == channelId && channelStream.value.second == TVPlatform.MOBILE)
        // The first call always selects the channel, even when `changed` is false.
        if (!isStarted) {
            isStarted = true
            selectChannel(channelId)
        } else if (changed) {
            player.n0()
            selectChannel(channelId)
        }
    }

    override fun playPrevious() {
        xk.o1_2.k0(k_2.U(this), s_2.a.x(exceptionHandler), 0, PlayPreviousTask(this, null), 2)
    }

    /**
     * Same pattern as sendPlayerCommand: the event is written and then reset to null.
     */
    fun sendNavigationEvent(event: NavigationEvent) {
        do {
            val value = _navigationEvent.value
        } while (!_navigationEvent.k(value, event))
        do {
            val value = _navigationEvent.value
        } while (!_navigationEvent.k(value, null))
    }
}
