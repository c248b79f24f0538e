/*
 * Drives one ExoPlayer for on-demand video and turns its callbacks and user actions into a single
 * PlayerUIState flow that the screen observes. An episode is chosen through initPlayer, which
 * pushes an id into channelIdFlow. A collector started in init fetches that production, fills the
 * subtitle list, picks a stream for the chosen quality and passes it to loadMedia, which builds an
 * HLS, progressive or DASH source and starts it. Player.Listener callbacks then rebuild the
 * quality, subtitle and audio options and the load and play state. A one-second ticker refreshes
 * progress and hides controls whose timed visibility has run out, and one-off navigation events go
 * out through eventChannel.
 */
package iq.almanasa.android.ui.player.view_model

import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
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
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.common.collect.ImmutableList
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.BuildConfig
import iq.almanasa.android.domain.explore.model.Stream
import iq.almanasa.android.domain.explore.model.Subtitles
import iq.almanasa.android.domain.explore.use_cases.contract.GetExploreUseCase
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.settings.model.SubtitleLanguage
import iq.almanasa.android.domain.settings.model.UserProfileInfo
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases
import iq.almanasa.android.domain.video.model.VideoQuality
import iq.almanasa.android.ui.player.model.PeriodicVisibility
import iq.almanasa.android.ui.player.model.PlayState
import iq.almanasa.android.ui.player.model.PlayerLoadState
import iq.almanasa.android.ui.player.model.PlayerTitle
import iq.almanasa.android.ui.player.model.PlayerUIState
import iq.almanasa.android.ui.player.model.VideoProgress
import iq.almanasa.android.ui.player.model.settings.SubtitleStyle
import iq.almanasa.android.ui.player.view_model.handlers.PlayerPageEventsHandler
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToPlayStateMapperInput
import iq.almanasa.android.utils.TAG
import iq.almanasa.android.utils.custom_types.SliderState
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.utils.tickerFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import kotlin.time.Duration.Companion.seconds

/**
 * Acts as the player's listener, the UI's event handler and a lifecycle observer at once. It is
 * attached to the player in applyMediaSource, and its lifecycle callbacks run only once the
 * hosting screen adds it to a lifecycle.
 */
@HiltViewModel
class VodPlayerPageViewModel @Inject constructor(
    player: ExoPlayer,
    private val settingsUseCases: SettingsUseCases,
    private val mediaMetaDataToPlayerTitleMapper: BaseMapper<MediaMetadata, PlayerTitle>,
    private val playerToVideoProgressMapper: BaseMapper<ExoPlayer, VideoProgress>,
    private val playerToPlayStateMapper: BaseMapper<PlayerToPlayStateMapperInput, PlayState>,
    private val playerToLoadStateMapper: BaseMapper<ExoPlayer, PlayerLoadState>,
    private val getExploreUseCase: GetExploreUseCase,
) : ViewModel(), PlayerPageEventsHandler, Player.Listener, DefaultLifecycleObserver {

    /**
     * Holds the latest profile, read by createDataSourceFactory for request headers. An emission
     * without data keeps the previous value instead of clearing it.
     */
    private var subscriptionInfo: UserProfileInfo? = null
    private var nextEpisodeFlowState: Job? = null
    private var prevEpisodeFlowState: Job? = null
    /**
     * Set after a player error and cleared only when the player reaches the ready state. While it
     * is set, onPlaybackStateChanged maps states straight to Loaded or Error.
     */
    private var isRetryPending = false
    /**
     * Lets the first initPlayer call load without stopping the player.
     */
    private var hasStartedChannel = false
    private lateinit var videoTrackGroup: TrackGroup

    val player: ExoPlayer = player

    /**
     * Being a StateFlow, it does not re-emit an equal value. Setting the same id twice therefore
     * triggers only one fetch in the init collector.
     */
    private val channelIdFlow = MutableStateFlow<String?>(null)
    private val episodeIndexFlow = MutableStateFlow<Any?>(null)
    private val hasNextEpisodeFlow = MutableStateFlow<Any?>(null)

    /**
     * Every change goes through update, so the ticker, listener callbacks and UI handlers each
     * apply their change atomically to the latest state.
     */
    private val playerStateMutable = MutableStateFlow(PlayerUIState.initial)
    val uiStateFlow: StateFlow<PlayerUIState> = playerStateMutable
    /**
     * Episodes and settings each send their own PlayerEvent. A default Channel has no buffer, so
     * each send waits until eventsFlow is collected.
     */
    val eventChannel = Channel<PlayerEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so a second collector would split the
     * events rather than both receiving them.
     */
    val eventsFlow = eventChannel.receiveAsFlow()
    /**
     * Written by the settings panel. lastPlayerState below is written by the episodes panel.
     */
    var playerState = SliderState.Closed
    private var lastPlayerState = playerState
    private val _mediaTitle = mutableStateOf("")
    private val _mediaDescription = mutableStateOf("")
    /**
     * The license endpoint that requestDrmLicense posts to.
     */
    val drmLicenseUrl = "https://widevine-proxy.drm.technology/proxy"
    /**
     * The chosen quality. Its resolution is read by the init collector on each new load.
     * VideoQuality(0, "") is the same entry that onTracksChanged puts first as the automatic
     * option.
     */
    private val _channelState: MutableState<VideoQuality> = mutableStateOf(VideoQuality(0, ""))
    /**
     * Filled once from the first video track group seen, in onTracksChanged.
     */
    private val _qualityOptions = SnapshotStateList<VideoQuality>()
    private val _episodeIdentifier = mutableStateOf("")
    private val _audioOptions = SnapshotStateList<String>()
    private val _subtitleLanguageState = mutableStateOf("")
    private val _channelIdState = mutableStateOf("")
    private val _hasNextEpisodeFlow = mutableStateOf(false)
    var episodeCountOptions = SnapshotStateList<ProductionsPreview>()
    /**
     * The previous subtitle choice, while _selectedSubtitle holds the current one. startPlayback
     * compares the two to decide whether to force Arabic.
     */
    private val _subtitleSelection = mutableStateOf("")
    private val _selectedSubtitle = mutableStateOf("")
    var episodeNumberState = SnapshotStateList<Int>()
    val subtitleOptions = SnapshotStateList<Subtitles>()
    /**
     * Chooses the branch taken in onSelectedQualityChanged and onSelectedSubtitleChanged. It
     * starts as true.
     */
    private val _autoPlayState = mutableStateOf(true)
    /**
     * An index into episodeCountOptions. The skip handlers move it and onMediaItemTransition reads
     * it.
     */
    val currentEpisodePlayed = MutableStateFlow(0)
    /**
     * Tells whether the content is episodic. When it is false, both skip buttons stay hidden.
     */
    private val _episodeSeasonState = mutableStateOf(false)
    val pipState = MutableStateFlow(false)
    val vodFullScreenState = mutableStateOf(false)
    private val _nextEpisodeEnabledState = MutableStateFlow(false)
    val nextEpisodeEnabledState: StateFlow<Boolean> = _nextEpisodeEnabledState
    /**
     * Read by onPause to keep playback going when the lifecycle pauses.
     */
    private val hasNextEpisodeStateFlow = mutableStateOf(false)

    init {
        // Runs for as long as viewModelScope lives, one tick per second.
        tickerFlow(1.seconds)
            .onEach {
                // Progress is recomputed from the player, and each control's visibility gets the
                // chance to expire.
                playerStateMutable.update { state ->
                    state.modifyVideoProgress { playerToVideoProgressMapper(player) }
                        .modifyAllControlsVisibility { it.hideWhenDue() }
                }
            }
            .launchIn(viewModelScope)
        // The subtitle style follows every change to the stored settings.
        settingsUseCases.flowFullSettings().onEach { settings ->
            playerStateMutable.update { it.modifySubtitleStyle { SubtitleStyle.of(settings.subtitles) } }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            settingsUseCases.getUserProfileInfo().collect { subscriptionInfo = it.data ?: subscriptionInfo }
        }
        viewModelScope.launch {
            // collect handles ids one at a time, so a new id waits until the fetch for the
            // previous one has finished.
            channelIdFlow.filterNotNull().collect { channelId ->
                val production = getExploreUseCase.getVideoProduction(channelId).first { it !is Wrap.Loading }.data ?: return@collect
                subtitleOptions.clear()
                subtitleOptions.addAll(production.subtitles)
                // For example, with a chosen resolution of 720 and streams labelled "1080p" and
                // "720p", the 720p stream wins. With the automatic 0, no label matches, so the
                // first stream is used.
                val streams = production.streams
                (findTrackByHeight(_channelState.value.resolution, streams) ?: streams.firstOrNull())?.let { loadMedia(it, null) }
            }
        }
    }

    /**
     * The skip handlers index into this list, so replacing it while currentEpisodePlayed is set
     * changes which episode those indexes refer to.
     */
    fun setPlayerProductionsList(episodes: List<ProductionsPreview>) {
        episodeCountOptions.clear()
        episodeCountOptions.addAll(episodes)
    }

    fun setPlayerYearState(year: String) {
        _mediaDescription.value = year
    }

    fun setPlayerCurrentEpisodePlayed(index: Int) {
        currentEpisodePlayed.value = index
    }

    fun setPlayerTitleEpisode(title: String) {
        _mediaTitle.value = title
    }

    fun setPlayerEpisodeSeasonState(isEpisode: Boolean) {
        _episodeSeasonState.value = isEpisode
    }

    fun setPlayerPipState(enabled: Boolean) {
        pipState.value = enabled
        // The flow and the UI state are kept in step, so both show the same picture-in-picture
        // flag.
        playerStateMutable.update { it.copy(controls = it.controls.copy(pip = enabled)) }
    }

    override fun onPictureInPicturePressed() = setPlayerPipState(true)

    override fun onFullScreenPressed() {
        // The Compose state is toggled first and then copied into the UI state, which keeps the
        // two equal.
        vodFullScreenState.value = !vodFullScreenState.value
        playerStateMutable.update { it.modifyFullScreen { vodFullScreenState.value } }
    }

    override fun onFavouritePressed() {
        playerStateMutable.update { it.modifyFav { favored -> !favored } }
    }

    override fun onPlayerPressed() {
        // A tap hides visible controls for good, and otherwise shows them until the ticker's
        // hideWhenDue clears them.
        playerStateMutable.update { state ->
            state.modifyAllControlsVisibility { if (it.visible) PeriodicVisibility.HideAlways else PeriodicVisibility.ShowTemporarily() }
        }
    }

    override fun onSliderDragStarted() {
        // The controls stay up for the whole drag and go back to timed visibility when it ends.
        playerStateMutable.update { it.modifyAllControlsVisibility { PeriodicVisibility.ShowAlways } }
    }

    override fun onSliderDragEnded() {
        playerStateMutable.update { it.modifyAllControlsVisibility { PeriodicVisibility.ShowTemporarily() } }
    }

    override fun onCloseSettingsPressed() {
        // send suspends until eventsFlow is collected, so it is launched instead of blocking the
        // caller.
        viewModelScope.launch { eventChannel.send(PlayerEvent.CloseSettings) }
    }

    override fun onSelectedQualityChanged(quality: VideoQuality) {
        viewModelScope.launch {
            // The new value is picked up by the init collector the next time an episode loads.
            _channelState.value = quality
        }
        playerStateMutable.update { it.modifySelectedQuality { quality } }
        player.capVideoHeight(quality.resolution)
        // The resolution is stored in the settings only on this branch.
        if (!_autoPlayState.value) {
            viewModelScope.launch(Dispatchers.Main) {
                settingsUseCases.setVideoResolution(quality.resolution)
            }
        }
    }

    fun onAutoPlayNext() {
        // onSkipToNextPressed is launched as a coroutine, so its work runs after this call
        // returns.
        viewModelScope.launch {
            onSkipToNextPressed()
        }
    }

    fun setNextEpisodeEnabled(value: Boolean) {
        hasNextEpisodeStateFlow.value = value
        _nextEpisodeEnabledState.value = value
    }

    fun updateSelectedSubtitle(value: String) {
        // Remember the previous selection before storing the new one
        _subtitleSelection.value = _selectedSubtitle.value
        _selectedSubtitle.value = value
    }

    fun onRetryClicked() {
        // Prepares the current source again and resumes, without rebuilding it.
        player.prepare()
        player.playWhenReady = true
    }

    fun updateEpisodeIdentifier(value: String) {
        // Launched on Main, so the value is written after this call returns rather than during it.
        viewModelScope.launch(Dispatchers.Main) {
            // Update the episode identifier state
            _episodeIdentifier.value = value
        }
    }

    override fun onSeekToForwardPressed() {
        // Moves 10 s forward, for example from 5000 ms to 15000 ms.
        val position = player.currentPosition + 10000L
        player.seekTo(position)
    }

    fun applyMediaSource(mediaSource: MediaSource) {
        // The old source is stopped before the new one is set. prepare comes before seekTo, and
        // C.TIME_UNSET starts the current item at its default position.
        player.stop()
        player.addListener(this)
        player.setMediaSource(mediaSource)
        player.prepare()
        player.seekTo(player.currentMediaItemIndex, C.TIME_UNSET)
        player.playWhenReady = true
    }

    fun applySubtitleLanguage(language: String) {
        // An empty language means subtitles are off: text tracks are disabled. Any other language
        // becomes the preference, and all track types are enabled again.
        if (language.isEmpty()) {
            val builder = player.trackSelectionParameters.buildUpon()
            builder.setPreferredTextLanguage(language)
            // Track type 3 is text
            builder.setDisabledTrackTypes(hashSetOf(C.TRACK_TYPE_TEXT))
            player.trackSelectionParameters = builder.build()
        } else {
            val builder = player.trackSelectionParameters.buildUpon()
            builder.setPreferredTextLanguage(language)
            builder.setDisabledTrackTypes(HashSet())
            player.trackSelectionParameters = builder.build()
        }
    }

    fun onReleaseRequested() {
        // Releases the same player that onDestroy releases.
        player.release()
    }

    override fun onRestartPressed() {
        // Playback goes back to the start and resumes, and progress and play state are refreshed
        // at once instead of on the next tick.
        player.seekTo(0L)
        player.playWhenReady = true
        playerStateMutable.update { state ->
            state.modifyVideoProgress { playerToVideoProgressMapper(player) }
                .modifyPlayState { playerToPlayStateMapper(PlayerToPlayStateMapperInput(player, it)) }
        }
    }

    override fun onSeekToBackwardPressed() {
        // Moves 10 s back, for example from 25000 ms to 15000 ms.
        val position = player.currentPosition - 10000L
        player.seekTo(position)
    }

    fun onBackPressed() {
        playerStateMutable.update { state -> state.modifyAllControlsVisibility { PeriodicVisibility.HideAlways } }
    }

    override fun onPausePressed() {
        pausePlayback()
    }

    override fun onPlayPressed() {
        resumePlayback()
    }

    override fun onPlayerError(error: PlaybackException) {
        // Each error schedules its own restart after RETRY_DELAY_MS, whether or not a retry is
        // already pending.
        viewModelScope.launch {
            delay(RETRY_DELAY_MS)
            player.prepare()
            player.playWhenReady = true
        }
        // The player is restarted RETRY_DELAY_MS after every error. The retry flag is set inside a
        // coroutine, so it takes effect after this callback returns. From then on
        // onPlaybackStateChanged treats any non-ready state as an error.
        if (isRetryPending) {
            return
        }
        viewModelScope.launch {
            isRetryPending = true
        }
    }

    override fun onSettingsSliderStateChanged(panelState: SliderState) {
        // The settings and episodes panels keep separate last-state fields.
        playerState = panelState
    }

    fun onStopRequested() {
        player.playWhenReady = false
    }

    override fun onMutePressed() {
        // When muted, volume goes back to 1.0. Otherwise it drops to 0.0, and the muted flag is
        // toggled to match.
        val volume = if (getPlayerUiState().controls.muted) 1.0f else 0.0f
        player.volume = volume
        playerStateMutable.update { state -> state.modifyMuted { !it } }
    }

    override fun onSelectedSubtitleChanged(subtitle: String) {
        playerStateMutable.update { state -> state.modifySelectedSubtitle { subtitle } }
        // Both the English and the Arabic display names map to the same code. Any other label,
        // such as an off entry, maps to an empty code, which disables subtitles.
        _subtitleLanguageState.value = when (subtitle) {
            "English", "الانكليزية" -> "en"
            "Arabic", "العربية" -> "ar"

            else -> ""
        }
        // A language chosen here is kept as the subtitle language of the Settings.
        when (_subtitleLanguageState.value) {
            "en" -> SubtitleLanguage.English
            "ar" -> SubtitleLanguage.Arabic
            else -> null
        }?.let { viewModelScope.launch { settingsUseCases.setSubtitleLanguage(it) } }
        // Both branches apply the language through trackSelectionParameters. The else branch
        // writes the same change to the trackSelector's own parameters as well.
        if (_autoPlayState.value) {
            applySubtitleLanguage(_subtitleLanguageState.value)
        } else {
            applySubtitleLanguage(_subtitleLanguageState.value)
            val language = _subtitleLanguageState.value
            if (language.isEmpty()) {
                player.trackSelector?.parameters?.let { parameters ->
                    val builder = parameters.buildUpon()
                    builder.setPreferredTextLanguage(language)
                    builder.setDisabledTrackTypes(hashSetOf(C.TRACK_TYPE_TEXT))
                    player.trackSelector?.parameters = builder.build()
                }
            } else {
                player.trackSelector?.parameters?.let { parameters ->
                    val builder = parameters.buildUpon()
                    builder.setPreferredTextLanguage(language)
                    builder.setDisabledTrackTypes(HashSet())
                    player.trackSelector?.parameters = builder.build()
                }
            }
        }
    }

    override fun onSkipToNextPressed() {
        // The move is guarded by the list size. With 4 episodes, index 2 moves to 3, and at 3
        // nothing happens.
        if (currentEpisodePlayed.value < episodeCountOptions.size - 1) {
            currentEpisodePlayed.value = currentEpisodePlayed.value + 1
            // Storing the current choice again makes the previous and current values equal.
            // startPlayback then keeps that choice, unless it is empty, in which case Arabic is
            // picked when available.
            updateSelectedSubtitle(_selectedSubtitle.value)
            updateEpisodeIdentifier(episodeCountOptions[currentEpisodePlayed.value].externalId.toString())
            // initPlayer stops the player and loads only when the new sourceId differs from the
            // current one.
            initPlayer(episodeCountOptions[currentEpisodePlayed.value].sourceId, episodeCountOptions[currentEpisodePlayed.value].image)
        }
    }

    override fun onSelectedAudioOptionChanged(audioOption: String) {
        applyAudioLanguage(audioLanguage(audioOption))
        // The track preference is changed before the label in the UI state.
        playerStateMutable.update { state -> state.modifySelectedAudio { audioOption } }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Delegates to resumePlayback, which plays only if the UI state says Playing and the
        // player is not already playing.
        resumePlayback()
    }

    override fun onSliderProgressChanged(seconds: Int) {
        // The Long literal makes the multiplication use Long, so 90 s becomes 90000 ms without Int
        // overflow.
        player.seekTo(seconds * 1000L)
        playerStateMutable.update { state ->
            state.modifyVideoProgress { playerToVideoProgressMapper(player) }
                .modifyPlayState { playerToPlayStateMapper(PlayerToPlayStateMapperInput(player, it)) }
        }
    }

    override fun onTracksChanged(tracksInfo: Tracks) {
        // Track type 2 is video
        val videoGroupInfo = tracksInfo.groups.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }
        val videoGroup = videoGroupInfo?.mediaTrackGroup
        if (videoGroup != null) {
            // This is kept up to date on every track change.
            videoTrackGroup = videoGroup
            // The quality list is built only once, from the first video group seen. It starts with
            // the automatic entry, and only repeated heights that sit next to each other collapse.
            // For example, heights 360, 360, 720 give auto, 360, 720.
            if (_qualityOptions.isEmpty()) {
                _qualityOptions.clear()
                var lastHeight = ""
                _qualityOptions.add(VideoQuality(0, ""))
                for (i in 0 until videoGroup.length) {
                    val format = videoGroup.getFormat(i)
                    val height = format.height
                    if (height.toString() != lastHeight) {
                        _qualityOptions.add(VideoQuality(height, height.toString()))
                    }
                    lastHeight = height.toString()
                }
                playerStateMutable.update { state ->
                    state.modifyQualityOptions { _qualityOptions.toList() }
                }
            }
        }
        // Embedded text tracks are inspected only when the production supplied no subtitle files.
        // Each group's language is read from its first format.
        if (subtitleOptions.isEmpty()) {
            val groups: ImmutableList<Tracks.Group> = player.currentTracks.groups
            // Track type 3 is text
            val noEnglish = groups.none { it.type == C.TRACK_TYPE_TEXT && it.mediaTrackGroup.getFormat(0).language == "en" }
            val noArabic = groups.none { it.type == C.TRACK_TYPE_TEXT && it.mediaTrackGroup.getFormat(0).language == "ar" }
            // Arabic is listed before English. When there is no Arabic track, the selected
            // subtitle is cleared.
            playerStateMutable.update { state ->
                state.modifySubtitleOptions { listOfNotNull("Arabic".takeIf { !noArabic }, "English".takeIf { !noEnglish }) }
                    .modifySelectedSubtitle { if (noArabic) "" else it }
            }
        }
        // The audio list is rebuilt on every call. Only audio groups whose first format has an id
        // and a language are used. "ar" and "en" become display names, and other codes stay as
        // they are.
        _audioOptions.clear()
        for (info in player.currentTracks.groups) {
            val format = info.mediaTrackGroup.getFormat(0)
            val mimeType = format.sampleMimeType
            Log.d(TAG, format.toString())
            if (mimeType?.contains("audio") == true && format.id != null) {
                var language = format.language
                if (language != null) {
                    if (language == "ar") {
                        language = "Arabic"
                    } else if (language == "en") {
                        language = "English"
                    }
                    _audioOptions.add(language)
                }
            }
        }
        playerStateMutable.update { state -> state.modifyAudioOptions { _audioOptions.toList() } }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // For example, with 5 episodes, index 4 gives no next button and index 0 gives no previous
        // button.
        val hasNext = _episodeSeasonState.value && currentEpisodePlayed.value < episodeCountOptions.size - 1
        val hasPrevious = _episodeSeasonState.value && currentEpisodePlayed.value > 0
        playerStateMutable.update { state ->
            state.modifyTitle { it.copy(title = _mediaTitle.value, subtitle = _mediaDescription.value) }
                .modifyVideoProgress { playerToVideoProgressMapper(player) }
                .modifyControlsVisibility { it.copy(showSkipToNextButton = hasNext, showSkipToPreviousButton = hasPrevious) }
        }
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        playerStateMutable.update { state ->
            state.modifyTitle { mediaMetaDataToPlayerTitleMapper(mediaMetadata) }
        }
    }

    fun onPlayNextEpisode() {
        // The play state is refreshed first, then the next episode is launched, and finally the
        // next-episode flag is set, which onPause reads.
        playerStateMutable.update { state -> state.modifyPlayState { playerToPlayStateMapper(PlayerToPlayStateMapperInput(player, it)) } }
        onAutoPlayNext()
        setNextEpisodeEnabled(true)
    }

    fun createDataSourceFactory(): ResolvingDataSource.Factory {
        // The headers go to every request made through this factory.
        val headers = HashMap<String, String>()
        // Header values are fixed when the factory is built. A value that changes later isn't seen
        // by requests made through this factory.
        headers["AppVersion"] = BuildConfig.VERSION_NAME
        headers["X-App-Platform"] = Build.MODEL
        // Subscription and user-id headers are sent only after getUserProfileInfo has delivered a
        // profile. Before that they are left out.
        subscriptionInfo?.let { subscription ->
            headers["X-App-Subscription-Type"] = subscription.subscriptionType()
            headers["X-App-User-Id"] = subscription.sub
        }
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        httpDataSourceFactory.setUserAgent("Streamvault-App Android 3.8.0")
        httpDataSourceFactory.setDefaultRequestProperties(headers)
        // The resolver returns each DataSpec unchanged, so it only wraps the HTTP factory.
        return ResolvingDataSource.Factory(httpDataSourceFactory) { dataSpec -> dataSpec }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        player.release()
    }

    override fun onStop(owner: LifecycleOwner) {
        // Pauses without releasing, so returning to the screen can resume from the same position.
        player.playWhenReady = false
    }

    fun getPlayerUiState(): PlayerUIState {
        return uiStateFlow.value
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // The play state is recomputed from the player whenever playWhenReady changes, whatever
        // the reason.
        playerStateMutable.update { state ->
            state.modifyPlayState { playerToPlayStateMapper(PlayerToPlayStateMapperInput(player, it)) }
        }
    }

    override fun onEpisodesPressed() {
        viewModelScope.launch {
            eventChannel.send(PlayerEvent.OpenEpisodes)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // While a retry is pending, only the ready state clears the error. Every other state shows
        // the error, and the usual mapping below is skipped.
        if (isRetryPending) {
            // 3 is the ready state
            if (playbackState == Player.STATE_READY) {
                isRetryPending = false
                playerStateMutable.update { state ->
                    state.modifyLoadState { PlayerLoadState.Loaded }
                }
            } else {
                playerStateMutable.update { state ->
                    state.modifyLoadState { PlayerLoadState.Error }
                }
            }
            return
        }
        // The seek buttons appear only for items the player reports as seekable.
        val seekable = player.isCurrentMediaItemSeekable
        playerStateMutable.update { state ->
            state.modifyLoadState { playerToLoadStateMapper(player) }
                .modifyPlayState { playerToPlayStateMapper(PlayerToPlayStateMapperInput(player, it)) }
                .modifyControlsVisibility { it.copy(showSeekToForwardButton = seekable, showSeekToBackwardButton = seekable) }
        }
    }

    fun initPlayer(channelId: String, channelPoster: String) {
        // The first call always loads. Later calls load only when the id differs from the current
        // one, and stop() is called on the player before the switch.
        if (!hasStartedChannel) {
            hasStartedChannel = true
            _channelIdState.value = channelId
            channelIdFlow.value = channelId
        } else {
            if (_channelIdState.value != channelId) {

                player.stop()

                _channelIdState.value = channelId
                channelIdFlow.value = channelId
            }
        }
    }

    override fun onEpisodesSliderStateChanged(panelState: SliderState) {
        // Written by the episodes panel, apart from playerState, which the settings panel writes.
        lastPlayerState = panelState
    }

    override fun onSettingsPressed() {
        viewModelScope.launch {
            eventChannel.send(PlayerEvent.OpenSettings)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // The UI is marked paused first. With the next-episode flag set, it is switched straight
        // back to Playing and the player keeps going.
        pausePlayback()
        // hasNextEpisodeStateFlow is set by setNextEpisodeEnabled. While it is true, pausing the
        // lifecycle leaves the player playing.
        if (hasNextEpisodeStateFlow.value) {
            resumePlayback()
            player.playWhenReady = true
        } else {
            player.playWhenReady = false
        }
    }

    fun pausePlayback() {
        // The UI state is updated before the player, so the screen reflects the pause at once.
        playerStateMutable.update { state -> state.modifyPlayState { PlayState.Paused } }
        // The player is told to pause only when isPlaying reports it active. The UI state is
        // marked paused in either case.
        if (player.isPlaying) {
            player.playWhenReady = false
        }
    }

    fun loadMedia(channel: Stream, drmSessionManagerProvider: DrmSessionManagerProvider?) {
        startPlayback(channel, drmSessionManagerProvider)
    }

    fun selectArabicSubtitle() {
        applySubtitleLanguage("ar")
        playerStateMutable.update { state -> state.modifySelectedSubtitle { "Arabic" } }
    }

    fun resumePlayback() {
        // The UI state is set to Playing before the player is touched.
        playerStateMutable.update { state -> state.modifyPlayState { PlayState.Playing } }
        // Playback restarts only if the player isn't already active and the play state is
        // Playing. Otherwise only the UI state changes.
        if (!player.isPlaying && (getPlayerUiState().controls.playState is PlayState.Playing)) {
            player.playWhenReady = true
        }
    }

    override fun onSkipToPreviousPressed() {
        // The move is guarded at index 0, and otherwise mirrors onSkipToNextPressed.
        if (currentEpisodePlayed.value > 0) {
            currentEpisodePlayed.value = currentEpisodePlayed.value - 1
            updateSelectedSubtitle(_selectedSubtitle.value)
            updateEpisodeIdentifier(episodeCountOptions[currentEpisodePlayed.value].externalId.toString())
            initPlayer(episodeCountOptions[currentEpisodePlayed.value].sourceId, episodeCountOptions[currentEpisodePlayed.value].image)
        }
    }

    fun applyAudioLanguage(language: String) {
        // Only the preferred audio language changes. The other track selection settings are kept.
        val builder = player.trackSelectionParameters.buildUpon()
        builder.setPreferredAudioLanguage(language)
        player.trackSelectionParameters = builder.build()
    }

    /**
     * Sends a POST with no body and returns the whole response. The stream is closed and the
     * connection dropped even when reading throws.
     */
    private fun downloadBytes(uriString: String): ByteArray {
        var connection: HttpURLConnection? = null
        try {
            val url = URL(uriString)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = false
            connection.doInput = true

            val inputStream = connection.inputStream
            try {
                return Util.toByteArray(inputStream)
            } finally {
                Util.closeQuietly(inputStream)
            }
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Sends a JSON body with token, drm_info and kid. Each byte goes in as an unsigned value, so
     * -1 becomes 255. A missing token or kid gives null, and JSONObject.put with null leaves that
     * key out. An HTTP status of 400 or more throws IOException. Otherwise the response is read in
     * 1024-byte chunks.
     */
    private fun requestDrmLicense(drmMediaData: ByteArray, tokenAndKid: HashMap<String, String>): ByteArray {
        Log.d(TAG, "called")
        var connection: HttpURLConnection? = null
        return try {
            // Open a connection to the license proxy
            val url = URL(drmLicenseUrl)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.doInput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // Both timeouts are 30 s, given in milliseconds.
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            var jsonBody = JSONObject()
            try {
                // Convert byte array to JSONArray
                val byteArray = JSONArray()
                for (b in drmMediaData) {
                    byteArray.put(b.toInt() and 0xFF) // Convert byte to unsigned int
                }
                jsonBody.put("token", tokenAndKid["token"])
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
            if (responseCode >= 400) {
                throw IOException()
            } else {
                val inputStream = connection.inputStream
                try {
                    val out = ByteArrayOutputStream()
                    val buffer = ByteArray(1024)
                    var len = 0
                    // read returns -1 at the end of the stream, which ends the copy loop.
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        out.write(buffer, 0, len)
                    }
                    Log.d(TAG, "License response: ${out.size()} bytes")
                    out.toByteArray()
                } finally {
                    inputStream.close()
                }
            }
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * The title and subtitle come from the current page state. The live configuration leaves the
     * offsets and minimum speed unset and caps the speed at 1.0.
     */
    private fun buildMediaItem(source: Stream, subtitles: List<MediaItem.SubtitleConfiguration>): MediaItem {
        val builder = MediaItem.Builder()
        builder.setUri(source.url)
        val metadataBuilder = MediaMetadata.Builder()
        metadataBuilder.setTitle(_mediaTitle.value)
        metadataBuilder.setSubtitle(_mediaDescription.value)
        builder.setMediaMetadata(metadataBuilder.build())
        builder.setSubtitleConfigurations(ImmutableList.copyOf(subtitles))
        builder.setLiveConfiguration(
            MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(C.TIME_UNSET).setMinOffsetMs(C.TIME_UNSET).setMaxOffsetMs(C.TIME_UNSET).setMinPlaybackSpeed(C.RATE_UNSET).setMaxPlaybackSpeed(1.0f).build()
        )
        return builder.build()
    }

    private fun startPlayback(source: Stream, drmSessionManagerProvider: DrmSessionManagerProvider?) {
        // Without a DRM provider, the source is HLS or progressive, with sidecar subtitle files
        // merged in. With a provider, it is DASH, and the subtitle options are fixed.
        if (drmSessionManagerProvider == null) {
            val dataSourceFactory = createDataSourceFactory()
            val subtitles = ArrayList<MediaItem.SubtitleConfiguration>()
            if (subtitleOptions.isNotEmpty()) {
                // A subtitle is matched by the English name of its language.
                val arabic = subtitleOptions.find { it.language.name.en == "Arabic" }
                val arabicSubtitle = if (arabic != null) {
                    val builder = MediaItem.SubtitleConfiguration.Builder(Uri.parse(arabic.url))
                    builder.setMimeType(MimeTypes.TEXT_VTT)
                    builder.setLanguage("ar")
                    builder.setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    builder.build()
                } else {
                    null
                }
                val english = subtitleOptions.find { it.language.name.en == "English" }
                val engSubtitle = if (english != null) {
                    val builder = MediaItem.SubtitleConfiguration.Builder(Uri.parse(english.url))
                    builder.setMimeType(MimeTypes.TEXT_VTT)
                    builder.setLanguage("en")
                    builder.setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    builder.build()
                } else {
                    null
                }
                // The options list Arabic before English, while the configurations below are added
                // English first.
                playerStateMutable.update { state ->
                    val languages = ArrayList<String>()
                    if (arabicSubtitle != null) {
                        languages.add("Arabic")
                    }
                    if (engSubtitle != null) {
                        languages.add("English")
                    }
                    state.modifySubtitleOptions { languages }
                }
                if (engSubtitle != null) {
                    subtitles.add(engSubtitle)
                }
                if (arabicSubtitle != null) {
                    subtitles.add(arabicSubtitle)
                }
            }
            val mediaItem = buildMediaItem(source, subtitles)
            val extractorsFactory = DefaultExtractorsFactory()
            // An HLS stream plays as HLS, its variants being the qualities; any other as a progressive file
            val mediaSource = if (Util.inferContentType(Uri.parse(source.url)) == C.CONTENT_TYPE_HLS) {
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            } else ProgressiveMediaSource.Factory(
                dataSourceFactory,
                { BundledExtractorsAdapter(extractorsFactory) },
                DefaultDrmSessionManagerProvider(),
                DefaultLoadErrorHandlingPolicy(),
                ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES
            ).createMediaSource(mediaItem)
            // Neither source plays the item's subtitle configurations: each one plays beside it.
            val subtitleSources = subtitles.map { SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(it, C.TIME_UNSET) }
            // Each subtitle file is merged beside the main source as its own sample source.
            applyMediaSource(MergingMediaSource(mediaSource, *subtitleSources.toTypedArray()))
            val noSubSelected = _subtitleSelection.value.isEmpty()
            // Arabic is forced only when the previous and current choices differ or no previous
            // choice is stored. It is then picked only if an Arabic file exists.
            if ((_subtitleSelection.value != _selectedSubtitle.value) or noSubSelected) {
                if (subtitles.any { it.language == "ar" }) {
                    selectArabicSubtitle()
                }
                return
            }
        } else {
            val dataSourceFactory = createDataSourceFactory()
            val subtitles = ArrayList<MediaItem.SubtitleConfiguration>()
            val englishBuilder = MediaItem.SubtitleConfiguration.Builder(Uri.parse(""))
            englishBuilder.setMimeType(MimeTypes.TEXT_VTT)
            englishBuilder.setLanguage("en")
            englishBuilder.setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            val engSubtitle = englishBuilder.build()
            val arabicBuilder = MediaItem.SubtitleConfiguration.Builder(Uri.parse(""))
            arabicBuilder.setMimeType(MimeTypes.TEXT_VTT)
            arabicBuilder.setLanguage("ar")
            arabicBuilder.setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            val arabicSubtitle = arabicBuilder.build()
            subtitles.add(engSubtitle)
            subtitles.add(arabicSubtitle)
            playerStateMutable.update { state ->
                state.modifySubtitleOptions { listOf("English", "Arabic") }
            }
            val mediaItem = buildMediaItem(source, subtitles)
            // The DRM provider given by the caller is attached only to this DASH factory.
            val dashFactory = DashMediaSource.Factory(dataSourceFactory)
            dashFactory.setDrmSessionManagerProvider(drmSessionManagerProvider)
            applyMediaSource(dashFactory.createMediaSource(mediaItem))
            val noSubSelected = _subtitleSelection.value.isEmpty()
            // On this path, Arabic is selected whenever the condition holds, because both
            // languages are always listed.
            if ((_subtitleSelection.value != _selectedSubtitle.value) or noSubSelected) {
                selectArabicSubtitle()
            }
        }
    }

    /**
     * findTrackByHeight drops the last character of the label, so "720p" gives 720. An empty label
     * matches any height, and a label that is not a number followed by one character makes toInt
     * throw NumberFormatException.
     */
    companion object {
        // Matches a source whose quality label (such as "720p") has the given height; unlabeled sources match any height
        @JvmStatic
        fun findTrackByHeight(height: Int, tracks: List<Stream>): Stream? =
            tracks.find { it.resolution.let { h -> if (h.isNotEmpty()) h.substring(0, h.length - 1).toInt() == height else true } }
    }
}
