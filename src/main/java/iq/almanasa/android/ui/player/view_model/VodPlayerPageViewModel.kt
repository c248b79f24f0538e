package iq.almanasa.android.ui.player.view_model

import ads.Preroll
import analytics.AnalyticsMapper
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appstate.ApplicationStateManager
import auth.AuthSessionManager
import com.google.android.exoplayer2.source.dash.DashMediaSource
import config.Configuration
import controls.PlayerControls
import episode.Episode
import k7.d2_2
import k7.m2_2
import k7.n2_2
import k7.r0_2
import k7.s0_2
import k7.s1_2
import k7.v_2
import k7.w0
import k7.x0
import k7.y0_2
import k7.z0_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import l8.l1_2
import la.p0_2
import mapping.Mapper
import media.Subtitle
import media.VideoSource
import o3.f_2
import o7.j_2
import ok.c0_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import panel.PanelState
import playback.PlaybackRepository
import quality.VideoQuality
import repository.MediaRepository
import settings.SettingsUseCases
import state.LoadState
import state.PlayState
import state.PlayerUiState
import state.PlayingStatus
import state.ProgressState
import state.TitleState
import timing.tickerFlow
import tracking.PlayerAnalyticsMapper
import user.UserProfile
import util.defaultAdState
import util.deviceId
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import kotlin.time.Duration.Companion.seconds

class VodPlayerPageViewModel(
    player: d2_2,
    private val settingsUseCases: SettingsUseCases,
    private val mediaMetaDataToPlayerTitleMapper: Mapper<z0_2, TitleState>,
    private val playerToVideoProgressMapper: Mapper<v_2, ProgressState>,
    private val playerToPlayStateMapper: Mapper<v_2, PlayState>,
    private val playerToLoadStateMapper: Mapper<v_2, LoadState>,
    analyticsMapper: PlayerAnalyticsMapper,
    private val mediaRepository: MediaRepository,
    private val playbackRepository: PlaybackRepository,
    private val authSessionManager: AuthSessionManager,
    private val applicationStateManager: ApplicationStateManager,
    private val configuration: Configuration,
) : ViewModel(), PlayerControls, s1_2, DefaultLifecycleObserver {

    private var subscriptionInfo: UserProfile? = null
    private var nextEpisodeFlowState: Job? = null
    private var prevEpisodeFlowState: Job? = null
    private var isRetryPending = false
    private var isReadyRetryActive = false
    private var hasStartedChannel = false
    private lateinit var videoTrackGroup: l1_2

    private val player: v_2 = player
    private val analyticsMapper: AnalyticsMapper = analyticsMapper

    private val channelIdFlow = MutableStateFlow<String?>(null)
    private val episodeIndexFlow = c0_2.E1()
    private val hasNextEpisodeFlow = c0_2.E1()

    private val playerStateMutable = MutableStateFlow(PlayerUiState.Default)
    val playerStateFlow: StateFlow<PlayerUiState> = playerStateMutable
    /**
     * Back, episodes and settings all send the same Unit event, so a collector can't tell which
     * one fired. A default Channel has no buffer, so each send waits until eventFlow is collected.
     */
    val eventChannel = Channel<Unit>()
    val eventFlow = eventChannel.receiveAsFlow()
    var playerState = PanelState.Closed
    private var lastPlayerState = playerState
    private val _mediaTitle = mutableStateOf("")
    private val _mediaDescription = mutableStateOf("")
    val drmLicenseUrl = "https://widevine-proxy.drm.technology/proxy"
    private val _channelState: MutableState<VideoQuality> = mutableStateOf(VideoQuality(0, ""))
    private val _qualityOptions = SnapshotStateList<VideoQuality>()
    private val _episodeIdentifier = mutableStateOf("")
    private val _audioOptions = SnapshotStateList<String>()
    private val _subtitleLanguageState = mutableStateOf("")
    private val _channelIdState = mutableStateOf("")
    private val _hasNextEpisodeFlow = mutableStateOf(false)
    var episodeCountOptions = SnapshotStateList<Episode>()
    private val _subtitleSelection = mutableStateOf("")
    private val _selectedSubtitle = mutableStateOf("")
    var episodeNumberState = SnapshotStateList<Int>()
    val subtitleOptions = SnapshotStateList<Subtitle>()
    private val _autoPlayState = mutableStateOf(true)
    private val episodeIndexStateFlow = MutableStateFlow(0)
    private val _nextEpisodeEnabledState = MutableStateFlow(false)
    val nextEpisodeEnabledState: StateFlow<Boolean> = _nextEpisodeEnabledState
    private val hasNextEpisodeStateFlow = mutableStateOf(false)

    init {
        tickerFlow(1.seconds)
            .onEach {
                // Progress is re-read from the player once a second for as long as the view model
                // lives.
                playerStateMutable.update { state ->
                    state.updateProgress { playerToVideoProgressMapper.map(player) }
                }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            settingsUseCases.observeAutoPlay().collect { _autoPlayState.value = it }
        }
        viewModelScope.launch {
            applicationStateManager.observeUser().collect { subscriptionInfo = it }
        }
        viewModelScope.launch {
            // Collecting on a MutableStateFlow skips a value equal to the current one, so the same
            // channel id set twice loads only once. Loads from here always pass a null DRM
            // provider.
            channelIdFlow.filterNotNull().collect { channelId ->
                loadMedia(mediaRepository.getVideoSource(channelId), null)
            }
        }
        viewModelScope.launch {
            mediaRepository.observeEpisodes().collect { episodes ->
                episodeCountOptions.clear()
                episodeCountOptions.addAll(episodes)
            }
        }
        viewModelScope.launch {
            mediaRepository.observeSubtitles().collect { subtitles ->
                subtitleOptions.clear()
                subtitleOptions.addAll(subtitles)
            }
        }
        viewModelScope.launch {
            // Every distinct state reaches analytics, including the once-a-second progress
            // updates.
            playerStateFlow.collect { state -> playbackRepository.track(analyticsMapper.map(state)) }
        }
    }

    override fun onQualitySelected(quality: VideoQuality) {
        viewModelScope.launch {
            _channelState.value = quality
        }
        // The chosen height is saved as a preference only while autoplay is off. With autoplay on,
        // the choice lives only in this view model.
        if (!_autoPlayState.value) {
            viewModelScope.launch(Dispatchers.Main) {
                settingsUseCases.setVideoQuality(quality.height)
            }
        }
    }

    fun setAutoPlayEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            settingsUseCases.setAutoPlay(enabled)
        }
    }

    override fun onAutoPlayNext() {
        viewModelScope.launch {
            onNextClicked()
        }
    }

    fun setNextEpisodeEnabled(value: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            setAutoPlayEnabled(value)
        }
        hasNextEpisodeStateFlow.value = true
    }

    fun updateSelectedSubtitle(value: String) {
        // Remember the previous selection before storing the new one
        _subtitleSelection.value = _selectedSubtitle.value
        _selectedSubtitle.value = value
    }

    override fun onRetryClicked() {
        (player as d2_2).b()
        (player as k7.e_2).t(true)
    }

    fun updateEpisodeIdentifier(value: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Update the episode identifier state
            _episodeIdentifier.value = value
        }
    }

    override fun onFastForward() {
        // The jump is 10000 ms, i.e. 10 seconds. Rewind uses the same step.
        val position = (player as d2_2).e() + 10000L
        (player as k7.e_2).X(position)
    }

    fun applyMediaSource(prerollItem: x0?, mediaSource: l8.a_2) {
        val basePlayer = player as k7.e_2
        basePlayer.m()
        val exoPlayer = player as d2_2
        exoPlayer.j(this)
        if (prerollItem != null) {
            basePlayer.G(listOf(prerollItem))
        }
        exoPlayer.c0(mediaSource)
        exoPlayer.b()
        basePlayer.h(basePlayer.B(), -9223372036854775807L)
        basePlayer.t(true)
    }

    fun applySubtitleLanguage(language: String) {
        val p = player as d2_2
        if (language.isEmpty()) {
            val builder = g9.g_2(p.M())
            builder.k()
            builder.h(language)
            // Track type 3 is text
            builder.d(hashSetOf(3))
            p.s(g9.f_2(builder))
        } else {
            val builder = g9.g_2(p.M())
            builder.k()
            builder.h(language)
            builder.d(HashSet())
            p.s(g9.f_2(builder))
        }
    }

    override fun onReleaseRequested() {
        (player as d2_2).h0()
    }

    override fun onReplay() {
        val basePlayer = player as k7.e_2
        basePlayer.X(0L)
        basePlayer.t(true)
        playerStateMutable.update { state ->
            state.updateProgress { playerToVideoProgressMapper.map(player) }
                .updateControls { it.copy(isEnded = false) }
        }
    }

    override fun onRewind() {
        val position = (player as d2_2).e() - 10000L
        (player as k7.e_2).X(position)
    }

    override fun onBackPressed() {
        playerStateMutable.update { state -> state.updateControls { it.copy(isVisible = false) } }
        viewModelScope.launch {
            eventChannel.send(Unit)
        }
    }

    override fun onPauseClicked() {
        pausePlayback()
    }

    override fun onPlayClicked() {
        resumePlayback()
    }

    override fun U(error: k7.l1_2) {
        (player as d2_2).b()
        (player as k7.e_2).t(true)
        // The player is restarted on every error. The retry flag is set inside a coroutine, so it
        // takes effect after this callback returns. From then on s() treats any non-ready state as
        // an error.
        if (isRetryPending) {
            return
        }
        viewModelScope.launch {
            isRetryPending = true
        }
    }

    override fun onSettingsPanelChanged(panelState: PanelState) {
        // The settings and episodes panels keep separate last-state fields, so a change on one
        // panel isn't compared against the other.
        if (playerState != panelState) {
            applyPanelState(panelState)
        }
        playerState = panelState
    }

    override fun onStopRequested() {
        (player as k7.e_2).t(false)
    }

    override fun onMuteToggled() {
        // The new volume comes from the flag before it flips. If muted, the volume becomes 1.0 and
        // the flag becomes false; otherwise the volume becomes 0.0 and the flag becomes true.
        val volume = if (getPlayerUiState().playback.isMuted) 1.0f else 0.0f
        (player as d2_2).m0(volume)
        playerStateMutable.update { state -> state.updateVolume { it.copy(isMuted = !it.isMuted) } }
    }

    override fun onSubtitleSelected(subtitle: String) {
        playerStateMutable.update { state -> state.updateSelectedSubtitle { it.copy(selected = subtitle) } }
        // Labels in either English or Arabic map to the same code. Any other label yields an empty
        // code.
        _subtitleLanguageState.value = when (subtitle) {
            "English", "الانكليزية" -> "en"
            "Arabic", "العربية" -> "ar"

            else -> ""
        }
        if (_autoPlayState.value) {
            applySubtitleLanguage(_subtitleLanguageState.value)
        } else {
            applySubtitleLanguage(_subtitleLanguageState.value)
            val language = _subtitleLanguageState.value
            val p = player as d2_2
            if (language.isEmpty()) {
                p.f0()?.a()?.let { parameters ->
                    val builder = g9.g_2(parameters)
                    builder.l(language)
                    builder.d(hashSetOf(3))
                    p.f0()?.b(g9.f_2(builder))
                }
            } else {
                p.f0()?.a()?.let { parameters ->
                    val builder = g9.g_2(parameters)
                    builder.l(language)
                    builder.d(HashSet())
                    p.f0()?.b(g9.f_2(builder))
                }
            }
        }
    }

    override fun onNextClicked() {
        // While an ad plays, Next skips to the following item instead of the next episode. If S()
        // returns -1, no seek happens, but the ad state is still reset.
        if (playerStateMutable.value.ad.isPlaying) {
            // Skip the preroll and continue with the main item
            val basePlayer = player as k7.e_2
            val nextIndex = basePlayer.S()
            if (nextIndex != -1) {
                basePlayer.h(nextIndex, -9223372036854775807L)
            }
            playerStateMutable.update { it.copy(ad = defaultAdState()) }
            return
        }
        // The index advances only while it is below size - 1. With 5 episodes, index 4 stays put,
        // and an empty list makes this a no-op.
        if (episodeIndexStateFlow.value < episodeCountOptions.size - 1) {
            episodeIndexStateFlow.value = episodeIndexStateFlow.value + 1
            setAutoPlayEnabled(true)
            // Passing the current value makes the previous and current selections equal.
            // startPlayback then skips the Arabic auto-selection unless nothing was ever selected.
            updateSelectedSubtitle(_selectedSubtitle.value)
            updateEpisodeIdentifier(episodeCountOptions[episodeIndexStateFlow.value].id.toString())
            updateChannel(episodeCountOptions[episodeIndexStateFlow.value].channelId, episodeCountOptions[episodeIndexStateFlow.value].poster)
        }
    }

    override fun onAudioSelected(audioOption: String) {
        applyAudioLanguage(audioOption)
        playerStateMutable.update { state -> state.updateSelectedAudio { it.copy(selected = audioOption) } }
    }

    override fun onResume(owner: LifecycleOwner) {
        resumePlayback()
    }

    override fun onSeekTo(seconds: Int) {
        (player as k7.e_2).X(seconds * 1000L)
        playerStateMutable.update { state ->
            state.updateProgress { playerToVideoProgressMapper.map(player) }
                .updateControls { it.copy(isEnded = false) }
        }
    }

    override fun g(tracksInfo: n2_2) {
        // Track type 2 is video
        val videoGroupInfo = tracksInfo.T.firstOrNull { it.V == 2 }
        val videoGroup = videoGroupInfo?.T
        if (videoGroup != null) {
            videoTrackGroup = videoGroup
            // The quality list is built only once per view model; later track changes don't
            // rebuild it. Entry 0, with height 0 and an empty label, is always first.
            if (_qualityOptions.isEmpty()) {
                _qualityOptions.clear()
                var lastHeight = ""
                _qualityOptions.add(VideoQuality(0, ""))
                for (i in 0 until videoGroup.T) {
                    val format = videoGroup.U[i]
                    val height = format.k0
                    // Only adjacent duplicate heights collapse. Heights 1080, 1080, 720 give
                    // entries 0, 1080, 720, but 720, 1080, 720 keeps both 720s.
                    if (height.toString() != lastHeight) {
                        _qualityOptions.add(VideoQuality(height, height.toString()))
                    }
                    lastHeight = height.toString()
                }
                playerStateMutable.update { state ->
                    state.updateQualityOptions { it.copy(options = _qualityOptions.toList()) }
                }
            }
        }
        if (subtitleOptions.isEmpty()) {
            val groups: p0_2<m2_2> = (player as d2_2).F().T
            // Track type 3 is text
            val noEnglish = groups.none { it.V == 3 && it.T.U[0].V == "en" }
            val noArabic = groups.none { it.V == 3 && it.T.U[0].V == "ar" }
            playerStateMutable.update { state ->
                state.updateSubtitleOptions { it.copy(hasEnglish = !noEnglish, hasArabic = !noArabic) }
                    .updateSelectedSubtitle { if (noArabic) it.copy(selected = "") else it }
            }
        }
        // Unlike qualities, audio options are rebuilt on every tracks callback.
        _audioOptions.clear()
        for (info in (player as d2_2).F().T) {
            val format = info.T.U[0]
            val mimeType = format.e0
            format.toString()
            rp.a_2.b()
            if (mimeType!!.contains("audio") && format.T != null) {
                var language = format.V
                if (language != null) {
                    // Only "ar" and "en" get display names. Other language codes are listed as
                    // they are, and formats with no language are left out.
                    if (language == "ar") {
                        language = "Arabic"
                    } else if (language == "en") {
                        language = "English"
                    }
                    _audioOptions.add(language)
                }
            }
        }
        playerStateMutable.update { state -> state.updateAudioOptions { it.copy(options = _audioOptions.toList()) } }
    }

    override fun g0(mediaItem: x0?, reason: Int) {
        if (getPlayerUiState().ad.isPlaying) {
            playerStateMutable.update { it.copy(ad = defaultAdState()) }
        }
        // With an empty episode list, both flags are false, since 0 < -1 fails and 0 > 0 fails.
        val hasNext = episodeIndexStateFlow.value < episodeCountOptions.size - 1
        val hasPrevious = episodeIndexStateFlow.value > 0
        playerStateMutable.update { state ->
            state.updateTitle { it.copy(title = _mediaTitle.value, subtitle = _mediaDescription.value) }
                .updateProgress { playerToVideoProgressMapper.map(player) }
                .updateEpisodeNavigation { it.copy(hasNext = hasNext, hasPrevious = hasPrevious) }
        }
    }

    override fun onCastClicked() {
        TODO("Not yet implemented")
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onAutoPlayToggled() {
        // The flag is read before the update, so the saved setting is the new, flipped value.
        val autoPlay = getPlayerUiState().playback.isAutoPlayEnabled
        playerStateMutable.update { state -> state.updateAutoPlay { it.copy(isAutoPlayEnabled = !it.isAutoPlayEnabled) } }
        viewModelScope.launch(Dispatchers.Main) {
            settingsUseCases.setAutoPlay(!autoPlay)
        }
    }

    override fun j0(mediaMetadata: z0_2) {
        playerStateMutable.update { state ->
            state.updateTitle { mediaMetaDataToPlayerTitleMapper.map(mediaMetadata) }
        }
    }

    override fun onPlayNextEpisode() {
        playerStateMutable.update { state -> state.updateControls { it.copy(isEnded = false) } }
        onAutoPlayNext()
        setNextEpisodeEnabled(true)
    }

    fun createDataSourceFactory(): i9.t0_2 {
        val headers = HashMap<String, String>()
        // Header values are fixed when the factory is built. A token refreshed later isn't seen by
        // requests made through this factory.
        headers["Authorization"] = "Bearer ${authSessionManager.accessToken()}"
        headers["AppVersion"] = configuration.appVersion
        headers["Device"] = deviceId()
        headers["X-App-Platform"] = Build.MODEL
        // Subscription and user-id headers are sent only after observeUser has delivered a
        // profile. Before that they are left out.
        subscriptionInfo?.let { subscription ->
            headers["X-App-Subscription-Type"] = subscription.subscriptionType()
            headers["X-App-User-Id"] = subscription.userId
        }
        val httpDataSourceFactory = i9.x_2()
        httpDataSourceFactory.b = "Streamvault-App Android 3.8.0"
        httpDataSourceFactory.b(headers)
        // The lambda returns every DataSpec unchanged.
        return i9.t0_2(httpDataSourceFactory) { dataSpec -> dataSpec }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        (player as d2_2).h0()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        (player as k7.e_2).t(false)
    }

    fun getPlayerUiState(): PlayerUiState {
        return playerStateFlow.value
    }

    override fun q(reason: Int, playWhenReady: Boolean) {
        playerStateMutable.update { state ->
            state.updatePlayState { playerToPlayStateMapper.map(player) }
                .updateControls { it.copy(isPlaying = playWhenReady) }
        }
    }

    override fun onEpisodesOpened() {
        viewModelScope.launch {
            eventChannel.send(Unit)
        }
    }

    override fun s(playbackState: Int) {
        // While a retry is pending, only the ready state clears loading and error. Every other
        // state shows loading with an error, and the usual mapping below is skipped.
        if (isRetryPending) {
            // 3 is the ready state
            if (playbackState == 3) {
                isRetryPending = false
                playerStateMutable.update { state ->
                    state.updateLoadState { it.copy(isLoading = false) }
                        .updateControls { it.copy(hasError = false) }
                }
            } else {
                playerStateMutable.update { state ->
                    state.updateLoadState { it.copy(isLoading = true) }
                        .updateControls { it.copy(hasError = true) }
                }
            }
            return
        }
        playerStateMutable.update { state ->
            state.updateLoadState { playerToLoadStateMapper.map(player) }
                .updatePlayState { playerToPlayStateMapper.map(player) }
        }
        if (isReadyRetryActive) {
            playerStateMutable.update { state -> state.updateControls { it.copy(playbackState = playbackState) } }
            isReadyRetryActive = true
        }
    }

    fun updateChannel(channelId: String, channelPoster: String) {
        // The first call always loads. Later calls load only when the id differs from the current
        // one, and n0() is called on the player before the switch.
        if (!hasStartedChannel) {
            hasStartedChannel = true
            _channelIdState.value = channelId
            channelIdFlow.value = channelId
        } else {
            if (_channelIdState.value != channelId) {

                (player as d2_2).n0()

                _channelIdState.value = channelId
                channelIdFlow.value = channelId
            }
        }
    }

    override fun onEpisodesPanelChanged(panelState: PanelState) {
        if (lastPlayerState != panelState) {
            applyPanelState(panelState)
        }
        lastPlayerState = panelState
    }

    override fun onSettingsOpened() {
        viewModelScope.launch {
            eventChannel.send(Unit)
        }
    }

    fun applyPanelState(panelState: PanelState) {
        // This depends on PanelState's declaration order: ordinal 0 collapses, 1 expands, and any
        // other ordinal is ignored.
        when (panelState.ordinal) {
            0 -> playerStateMutable.update { state -> state.updatePanel { it.copy(isExpanded = false) } }
            1 -> playerStateMutable.update { state -> state.updatePanel { it.copy(isExpanded = true) } }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        pausePlayback()
        // hasNextEpisodeStateFlow is only ever set to true, by setNextEpisodeEnabled. Once that
        // has run, pausing the lifecycle leaves the player playing.
        if (hasNextEpisodeStateFlow.value) {
            resumePlayback()
            (player as d2_2).t(true)
        } else {
            (player as d2_2).t(false)
        }
    }

    fun pausePlayback() {
        playerStateMutable.update { state -> state.updatePlayState { it.copy(isPlaying = false) } }
        val p = (player as d2_2)
        // The player is told to pause only when i() reports it active. The UI state is marked not
        // playing in either case.
        if (p.i()) {
            p.t(false)
        }
    }

    fun loadMedia(channel: VideoSource, drmSessionManagerProvider: j_2?) {
        // If getPreroll or the first startPlayback throws, playback starts again without a
        // preroll.
        val errorHandler = CoroutineExceptionHandler { _, _ ->
            startPlayback(channel, drmSessionManagerProvider, null)
        }
        viewModelScope.launch(errorHandler) {
            startPlayback(channel, drmSessionManagerProvider, mediaRepository.getPreroll())
        }
    }

    fun selectArabicSubtitle() {
        applySubtitleLanguage("ar")
        playerStateMutable.update { state -> state.updateSelectedSubtitle { it.copy(selected = "Arabic") } }
    }

    fun resumePlayback() {
        playerStateMutable.update { state -> state.updatePlayState { it.copy(isPlaying = true) } }
        val p = (player as d2_2)
        // Playback restarts only if the player isn't already active and either the status is
        // PlayingStatus or an ad is playing. Otherwise only the UI flag changes.
        if (!p.i() && ((getPlayerUiState().playback.status is PlayingStatus) or getPlayerUiState().ad.isPlaying)) {
            p.t(true)
        }
    }

    override fun onPreviousClicked() {
        if (episodeIndexStateFlow.value > 0) {
            episodeIndexStateFlow.value = episodeIndexStateFlow.value - 1
            setAutoPlayEnabled(true)
            updateSelectedSubtitle(_selectedSubtitle.value)
            updateEpisodeIdentifier(episodeCountOptions[episodeIndexStateFlow.value].id.toString())
            updateChannel(episodeCountOptions[episodeIndexStateFlow.value].channelId, episodeCountOptions[episodeIndexStateFlow.value].poster)
        }
    }

    fun applyAudioLanguage(language: String) {
        val p = (player as d2_2)
        val builder = g9.g_2(p.M())
        builder.k()
        builder.g()
        builder.e(language)
        p.s(g9.f_2(builder))
    }

    private fun downloadBytes(uriString: String): ByteArray {
        var connection: HttpURLConnection? = null
        try {
            val url = URL(uriString)
            connection = url.openConnection() as HttpURLConnection
            // Reading the stream stays inside both finally blocks, so the stream is closed and the
            // connection disconnected even when the read throws.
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
            connection?.disconnect()
        }
    }

    private fun requestDrmLicense(drmMediaData: ByteArray, tokenAndKid: HashMap<String, String>): ByteArray {
        rp.a_2.h("called")
        var connection: HttpURLConnection? = null
        return try {
            // Open a connection to the license proxy
            val url = URL(drmLicenseUrl)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.doInput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // Connecting and reading each time out after 30000 ms, i.e. 30 seconds.
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            var jsonBody = JSONObject()
            try {
                // Convert byte array to JSONArray
                val byteArray = JSONArray()
                for (b in drmMediaData) {
                    byteArray.put(b.toInt() and 0xFF) // Convert byte to unsigned int
                }
                // A missing "token" or "kid" key gives null, and JSONObject.put with a null value
                // removes the key, so that field is left out of the body.
                jsonBody.put("token", tokenAndKid["token"])
                // drm_info is sent as a JSON array of numbers from 0 to 255. Bytes 0x0A and 0xFF
                // become [10, 255].
                jsonBody.put("drm_info", byteArray)
                jsonBody.put("kid", tokenAndKid["kid"])
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Set the JSON body
            val postData: ByteArray = jsonBody.toString().toByteArray(StandardCharsets.UTF_8)
            // Send the JSON data
            val os = connection.outputStream
            try {
                os.write(postData)
            } finally {
                os.close()
            }

            val responseCode = connection.responseCode
            // A status of 400 or more throws an IOException with no message, and the response body
            // is not read.
            if (responseCode >= 400) {
                throw IOException()
            } else {
                val inputStream = connection.inputStream
                try {
                    val out = ByteArrayOutputStream()
                    // The response is copied in 1024-byte chunks until read returns -1. len is
                    // assigned inside also before the comparison.
                    val buffer = ByteArray(1024)
                    var len = 0
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        out.write(buffer, 0, len)
                    }
                    rp.a_2.h("License response: ${out.size()} bytes")
                    out.toByteArray()
                } finally {
                    inputStream.close()
                }
            }
        } finally {
            // The connection is disconnected whether the request succeeds or throws.
            connection?.disconnect()
        }
    }

    private fun buildMediaItem(source: VideoSource, subtitles: List<w0>): x0 {
        val builder = y6.h_2(1)
        builder.f(source.url)
        val metadataBuilder = y0_2()
        metadataBuilder.a = _mediaTitle.value
        metadataBuilder.f = _mediaDescription.value
        builder.k = z0_2(metadataBuilder)
        builder.h = p0_2.n(subtitles)
        builder.l = r0_2(
            s0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, 1.0f)
        )
        return builder.c()
    }

    private fun startPlayback(source: VideoSource, drmSessionManagerProvider: j_2?, preroll: Preroll?) {
        // A preroll item is built only when the repository returned a preroll.
        val prerollItem = if (preroll != null) {
            val builder = y6.h_2(1)
            builder.f(preroll.url)
            builder.c()
        } else {
            null
        }

        // A null provider selects the generic media source; otherwise a DashMediaSource is built
        // with the given DRM provider.
        if (drmSessionManagerProvider == null) {
            val dataSourceFactory = createDataSourceFactory()
            val subtitles = ArrayList<w0>()
            if (subtitleOptions.isNotEmpty()) {
                // Subtitles are matched by language name. Only the first Arabic and the first
                // English entries are used.
                val arabic = subtitleOptions.find { it.track.language.name == "Arabic" }
                val arabicSubtitle = if (arabic != null) {
                    val builder = f_2(Uri.parse(arabic.url))
                    builder.d = "text/vtt"
                    builder.e = "ar"
                    builder.a = 1
                    w0(builder)
                } else {
                    null
                }
                val english = subtitleOptions.find { it.track.language.name == "English" }
                val engSubtitle = if (english != null) {
                    val builder = f_2(Uri.parse(english.url))
                    builder.d = "text/vtt"
                    builder.e = "en"
                    builder.a = 1
                    w0(builder)
                } else {
                    null
                }
                playerStateMutable.update { state ->
                    val languages = ArrayList<String>()
                    if (arabicSubtitle != null) {
                        languages.add("Arabic")
                    }
                    if (engSubtitle != null) {
                        languages.add("English")
                    }
                    state.updateSubtitleOptions { it.copy(options = languages) }
                        .updateSelectedSubtitle { it.copy(options = languages) }
                }
                // The player gets English before Arabic, while the UI lists Arabic first.
                if (engSubtitle != null) {
                    subtitles.add(engSubtitle)
                }
                if (arabicSubtitle != null) {
                    subtitles.add(arabicSubtitle)
                }
            }
            val mediaItem = buildMediaItem(source, subtitles)
            val extractorsFactory = p7.i_2()
            val mediaSource = l8.w0(
                mediaItem,
                dataSourceFactory,
                q.a1_2(extractorsFactory, 21),
                o7.k_2().a(mediaItem),
                i9.z_2(),
                1048576
            )
            applyMediaSource(prerollItem, mediaSource)
            val noSubSelected = _subtitleSelection.value.isEmpty()
            // Arabic is selected when no previous selection exists or when the selection changed,
            // and only if an Arabic track was added.
            if ((_subtitleSelection.value != _selectedSubtitle.value) or noSubSelected) {
                if (subtitles.any { it.c == "ar" }) {
                    selectArabicSubtitle()
                }
                return
            }
        } else {
            val dataSourceFactory = createDataSourceFactory()
            val subtitles = ArrayList<w0>()
            // The DRM path always declares both English and Arabic, whatever subtitleOptions
            // holds.
            val englishBuilder = f_2(Uri.parse(""))
            englishBuilder.d = "text/vtt"
            englishBuilder.e = "en"
            englishBuilder.a = 1
            val engSubtitle = w0(englishBuilder)
            val arabicBuilder = f_2(Uri.parse(""))
            arabicBuilder.d = "text/vtt"
            arabicBuilder.e = "ar"
            arabicBuilder.a = 1
            val arabicSubtitle = w0(arabicBuilder)
            subtitles.add(engSubtitle)
            subtitles.add(arabicSubtitle)
            playerStateMutable.update { state ->
                state.updateSubtitleOptions { it.copy(options = listOf("English", "Arabic")) }
            }
            val mediaItem = buildMediaItem(source, subtitles)
            val dashFactory = DashMediaSource.Factory(dataSourceFactory)
            dashFactory.i(drmSessionManagerProvider)
            applyMediaSource(prerollItem, dashFactory.g(mediaItem))
            val noSubSelected = _subtitleSelection.value.isEmpty()
            // Unlike the other path, this branch calls selectArabicSubtitle without checking for
            // an Arabic track.
            if ((_subtitleSelection.value != _selectedSubtitle.value) or noSubSelected) {
                selectArabicSubtitle()
            }
        }
    }

    /**
     * Tracks are searched in list order and the first match wins. A label of "1080p" matches
     * height 1080. A label whose text before the last character isn't a number throws
     * NumberFormatException.
     */
    companion object {
        // Matches a source whose quality label (such as "720p") has the given height; unlabeled sources match any height
        @JvmStatic
        fun findTrackByHeight(height: Int, tracks: List<VideoSource>): VideoSource? =
            tracks.find { it.quality.let { h -> if (h.isNotEmpty()) h.substring(0, h.length - 1).toInt() == height else true } }
    }
}
