/*
 * Plays live TV channels in a view model that drives one shared ExoPlayer. A selected channel id
 * is looked up through the collections use case, and each result is stored in channelStream; every
 * successful result is built into an HLS source, or a DASH source when a DRM provider is given,
 * and handed to the player. The view model is also the player's listener and a lifecycle observer,
 * and it folds player events, ticks, settings and button presses into one PlayerUIState. Most of
 * these changes go through compareAndSet retry loops, so each change is applied to the latest
 * state. One-off screen events leave through two channels, and skip buttons walk whichever list
 * setListType names, using currentEpisodePlayed as the index.
 */
package iq.almanasa.android.ui.player.view_model

import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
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
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.dash.DashMediaSource.Factory as DashMediaSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource.Factory as HlsMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.data.tv.repository.NoSubscriptionException
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.model.TVFavouriteChannelEntity
import iq.almanasa.android.domain.settings.model.UserProfileInfo
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.domain.tv.model.TVPlatform
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.domain.tv.use_cases.contract.GetTVCollectionsUseCase
import iq.almanasa.android.domain.video.model.VideoQuality
import iq.almanasa.android.ui.auth.AppAuthHandler
import iq.almanasa.android.ui.auth.ApplicationStateManager
import iq.almanasa.android.ui.player.model.PeriodicVisibility
import iq.almanasa.android.ui.player.model.PlayState
import iq.almanasa.android.ui.player.model.PlayerLoadState
import iq.almanasa.android.ui.player.model.PlayerTitle
import iq.almanasa.android.ui.player.model.PlayerUIState
import iq.almanasa.android.ui.player.model.VideoProgress
import iq.almanasa.android.ui.player.model.settings.SubtitleStyle
import iq.almanasa.android.ui.player.view_model.handlers.PlayerPageEventsHandler
import iq.almanasa.android.ui.player.view_model.mappers.PlayerToPlayStateMapperInput
import iq.almanasa.android.utils.SessionManager
import iq.almanasa.android.utils.custom_types.SliderState
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.utils.tickerFlow
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Gets its player, session, mappers and use cases from Hilt injection. Player callbacks reach this
 * object only after playMedia has called addListener(this). Lifecycle callbacks reach it only once
 * it has been registered as an observer.
 */
@HiltViewModel
class TvPlayerPageViewModel @Inject constructor(
    exoPlayer: ExoPlayer,
    val authSessionManager: SessionManager,
    val settingsUseCases: SettingsUseCases,
    val mediaMetaDataToPlayerTitleMapper: BaseMapper<MediaMetadata, PlayerTitle>,
    val playerToVideoProgressMapper: BaseMapper<ExoPlayer, VideoProgress>,
    val playerToPlayStateMapper: BaseMapper<PlayerToPlayStateMapperInput, PlayState>,
    val playerToLoadStateMapper: BaseMapper<ExoPlayer, PlayerLoadState>,
    val getStreamCollectionsUseCase: GetTVCollectionsUseCase,
    val applicationStateManager: ApplicationStateManager,
    val appAuthHandler: AppAuthHandler,
) : ViewModel(), PlayerPageEventsHandler, Player.Listener, DefaultLifecycleObserver {

    /**
     * When set, createDataSourceFactory adds the subscription and user-id headers to every stream
     * request built after that.
     */
    var userProfile: UserProfileInfo? = null
    /**
     * Holds the collection started by observeChannel; it is cancelled each time a new channel is
     * observed.
     */
    var tvChannelJob: Job? = null
    /**
     * While true, onPlaybackStateChanged only switches between Loading and Loaded and skips its
     * normal mapping.
     */
    var isRecovering: Boolean = false
    /**
     * Becomes true on the first initPlayer call, so that call always selects its channel whatever
     * currentChannelId holds.
     */
    var isStarted: Boolean = false
    /**
     * The first video track group seen in the last onTracksChanged call that had one.
     */
    var videoTrackGroup: TrackGroup? = null

    val player: ExoPlayer = exoPlayer

    /**
     * Stays null until selectChannel sets it; the init block ignores null and reacts to each new
     * pair of channel id and platform.
     */
    val selectedChannel: MutableStateFlow<Pair<String, TVPlatform>?> = MutableStateFlow(null)
    /**
     * Starts as Loading on MOBILE; each Success with non-null data that lands here is played by
     * the init block's collector.
     */
    val channelStream: MutableStateFlow<Pair<Wrap<TVChannels>, TVPlatform>> =
        MutableStateFlow(Pair(Wrap.Loading(null), TVPlatform.MOBILE))
    val _uiState: MutableStateFlow<PlayerUIState> = MutableStateFlow(PlayerUIState.initial)
    val uiStateFlow: StateFlow<PlayerUIState> = _uiState

    /**
     * A rendezvous channel: send suspends until the screen collects, which is why every send here
     * runs inside a launched coroutine.
     */
    val _eventsFlow: Channel<PlayerEvent> = Channel()
    val eventsFlow: Flow<PlayerEvent> = _eventsFlow.receiveAsFlow()

    /**
     * The endpoint executePost sends Widevine license requests to.
     */
    val drmLicenseUrl: String = "https://widevine-proxy.drm.technology/proxy"

    /**
     * Resolution 0 makes capVideoHeight clear the height limit; this entry is always put first in
     * qualities.
     */
    val autoQuality = VideoQuality(0, "")
    val selectedQuality: MutableState<VideoQuality> = mutableStateOf(autoQuality)
    /**
     * Filled only while empty, so the first video track group decides the list for the rest of
     * this view model's life.
     */
    val qualities = mutableStateListOf<VideoQuality>()
    val selectedAudio: MutableState<String> = mutableStateOf("")
    /**
     * Rebuilt from scratch on every tracks change.
     */
    val audioOptions = mutableStateListOf<String>()
    var channelPoster: String = ""
    val currentChannelId: MutableState<String> = mutableStateOf("")
    val isOverlayVisible: MutableState<Boolean> = mutableStateOf(false)
    val subtitleOptions = mutableStateListOf<String>()
    val selectedSubtitle: MutableState<String> = mutableStateOf("")

    val _errorMessage: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * The same flow object as _errorMessage, exposed under a second name.
     */
    val errorMessage: MutableStateFlow<String> = _errorMessage
    val retryCount: MutableStateFlow<Int> = MutableStateFlow(0)

    val _isBuffering: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The same flow object as _isBuffering.
     */
    val isBuffering: MutableStateFlow<Boolean> = _isBuffering
    /**
     * Read by onPause to decide whether playback continues once the screen pauses.
     */
    val pictureInPictureRequested: MutableState<Boolean> = mutableStateOf(false)

    val _event: Channel<TvEvent> = Channel()
    val event: Flow<TvEvent> = _event.receiveAsFlow()

    val pipState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val tvFullScreenState: MutableState<Boolean> = mutableStateOf(false)

    // The list the channel was opened from ("slider", "tv" or "fav") and its index there
    private var listType: String = ""
    /**
     * Index of the playing channel in currentList(); skipChannel and updateSkipButtons rely on it.
     */
    val currentEpisodePlayed: MutableState<Int> = mutableStateOf(0)
    var sliderList: List<TVSlider> = emptyList()
    var tvList: List<TVChannels> = emptyList()
    var favouriteList: List<TVFavouriteChannelEntity> = emptyList()

    // "success" or "error" once checkFavouriteChannelIsValid has an answer, "" before
    val favIsValid: MutableState<String> = mutableStateOf("")

    /**
     * Last states reported for each sheet, kept so handleSliderState runs only when a state
     * actually changes.
     */
    var lastEpisodesSliderState = SliderState.Closed
    var lastSettingsSliderState = SliderState.Closed

    /**
     * Starts five collectors in viewModelScope; all of them stop when the view model is cleared.
     */
    init {
        // Ticks once per second
        val ticker = tickerFlow(1.toDuration(DurationUnit.SECONDS))
        // Each tick re-reads the progress from the player and lets the controls hide once their
        // visibility says it is time.
        ticker.onEach {
            do {
                val value = _uiState.value
            } while (!_uiState.compareAndSet(
                    value,
                    value.modifyVideoProgress { playerToVideoProgressMapper(player) }
                        .modifyAllControlsVisibility { it.hideWhenDue() }
                )
            )
        }.launchIn(viewModelScope)
        // Each emitted settings value rebuilds the subtitle style from its subtitle part.
        settingsUseCases.flowFullSettings().onEach { settings ->
            _uiState.update { it.modifySubtitleStyle { SubtitleStyle.of(settings.subtitles) } }
        }.launchIn(viewModelScope)
        // A selected channel is loaded, and played once it arrives
        selectedChannel.filterNotNull().onEach { observeChannel(it.first, it.second) }.launchIn(viewModelScope)
        // The heart shows whether the favourites database holds the channel that plays
        selectedChannel.filterNotNull().flatMapLatest { getStreamCollectionsUseCase.isFavouriteChannel(it.first) }
            .onEach { setFavorite(it) }.launchIn(viewModelScope)
        // Only Success with data plays, and always with a null DRM provider, so this path always
        // builds an HLS source; Loading and Error leave the player as it is.
        channelStream.onEach { (channel, _) ->
            if (channel is Wrap.Success) channel.data?.let { playMedia(it, null) }
        }.launchIn(viewModelScope)
    }

    /**
     * Reads the whole response body into memory. The stream is closed and the connection
     * disconnected in finally blocks, so this also happens when reading throws.
     */
    fun downloadBytes(url: String): ByteArray {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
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
            connection.disconnect()
        }
    }

    // Widevine license request: the key request bytes are sent as JSON together with the token and key id
    fun executePost(keyRequest: ByteArray, params: HashMap<String, String>): ByteArray {
        // Posts a JSON body holding token, drm_info and kid, then returns the raw response bytes.
        // Any failure to connect, write or read surfaces as an IOException to the caller.
        Log.v("RNdrm executePost", "called")
        val connection = URL(drmLicenseUrl).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.doInput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // Connect and read each give up after 30 seconds.
            connection.connectTimeout = 30000
            connection.readTimeout = 30000

            val json = JSONObject()
            try {
                val drmInfo = JSONArray()
                // Each signed byte is sent as an unsigned number, so byte -1 becomes 255 and byte
                // 127 stays 127.
                for (b in keyRequest) {
                    drmInfo.put(b.toInt() and 0xff)
                }
                // org.json's put removes the key when the value is null, so a missing token or kid
                // is left out of the body rather than written as null.
                json.put("token", params["token"])
                json.put("drm_info", drmInfo)
                json.put("kid", params["kid"])
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The body is the JSON text encoded as UTF-8, written in one go before the response is
            // read.
            val body = json.toString().toByteArray(StandardCharsets.UTF_8)
            val outputStream = connection.outputStream
            try {
                outputStream.write(body)
            } finally {
                outputStream.close()
            }
            // Reading responseCode completes the request; any status of 400 or above throws an
            // IOException that carries no message or body.
            if (connection.responseCode >= 400) {
                throw IOException()
            }
            val inputStream = connection.inputStream
            try {
                // Reads in 1024-byte chunks until end of stream; a 2500-byte response takes reads
                // of 1024, 1024 and 452 bytes.
                val stream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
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
            connection.disconnect()
        }
    }

    /**
     * Builds a media item for the channel and restarts the player with it. With no DRM provider
     * the item becomes an HLS source; with one it becomes a DASH source that uses the provider for
     * license sessions. Both branches stop the player, register this object as a listener,
     * prepare, seek to the default position and then start playing.
     */
    fun playMedia(
        item: TVChannels,
        drmSessionManagerProvider: DrmSessionManagerProvider?
    ) {
        // Stays empty when the channel has no source URL or its url is null.
        var url = ""
        if (drmSessionManagerProvider == null) {
            val streamUrl = item.sourceURL?.url
            if (streamUrl != null) {
                url = streamUrl
            }
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(url)
            val metadataBuilder = MediaMetadata.Builder()
            metadataBuilder.setTitle(item.name.getLocalized())
            metadataBuilder.setSubtitle(item.category.getLocalized())
            mediaItemBuilder.setMediaMetadata(metadataBuilder.build())
            // Target and offset limits are left unset and the maximum live playback speed is 1.0,
            // so the player never speeds up above normal to catch the live edge.
            val liveConfiguration = MediaItem.LiveConfiguration(
                C.TIME_UNSET,
                C.TIME_UNSET,
                C.TIME_UNSET,
                C.RATE_UNSET,
                1.0f
            )
            mediaItemBuilder.setLiveConfiguration(liveConfiguration)

            // The data source factory is built at this call, so the stream requests carry the
            // access token and profile headers as they are right now.
            val mediaSource: HlsMediaSource =
                HlsMediaSourceFactory(createDataSourceFactory()).createMediaSource(mediaItemBuilder.build())

            player.stop()
            player.addListener(this)
            player.setMediaSource(mediaSource)
            player.prepare()
            // C.TIME_UNSET seeks to the item's default position, which for a live stream is where
            // live playback normally starts.
            player.seekTo(player.currentMediaItemIndex, C.TIME_UNSET)
            player.playWhenReady = true
        } else {
            player.stop()
            player.addListener(this)
            val mediaItemBuilder = MediaItem.Builder()
            val streamUrl = item.sourceURL?.url
            if (streamUrl != null) {
                url = streamUrl
            }
            mediaItemBuilder.setUri(url)
            val metadataBuilder = MediaMetadata.Builder()
            metadataBuilder.setTitle(item.name.getLocalized())
            metadataBuilder.setSubtitle(item.category.getLocalized())
            mediaItemBuilder.setMediaMetadata(metadataBuilder.build())
            val liveConfiguration = MediaItem.LiveConfiguration(
                C.TIME_UNSET,
                C.TIME_UNSET,
                C.TIME_UNSET,
                C.RATE_UNSET,
                1.0f
            )
            mediaItemBuilder.setLiveConfiguration(liveConfiguration)
            val mediaItem = mediaItemBuilder.build()
            val factory = DashMediaSourceFactory(createDataSourceFactory())
            factory.setDrmSessionManagerProvider(drmSessionManagerProvider)
            player.setMediaSource(factory.createMediaSource(mediaItem))
            player.prepare()
            player.seekTo(player.currentMediaItemIndex, C.TIME_UNSET)
            player.playWhenReady = true
        }
    }

    /**
     * The chosen quality is stored in the UI state first, and then the player's track selection is
     * capped to its height.
     */
    override fun onSelectedQualityChanged(quality: VideoQuality) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.modifySelectedQuality { quality }))
        player.capVideoHeight(quality.resolution)
    }

    /**
     * The send is launched so this handler returns at once, even though the rendezvous channel
     * waits for a collector.
     */
    override fun onCloseSettingsPressed() {
        viewModelScope.launch { _eventsFlow.send(PlayerEvent.CloseSettings) }
    }

    /**
     * The UI state is set to Paused in every case, but the player is only told to stop when it is
     * playing at that moment.
     */
    fun pausePlayback() {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.modifyPlayState { PlayState.Paused }))
        if (player.isPlaying) {
            player.playWhenReady = false
        }
    }

    /**
     * Prepares the source already set on the player again and asks it to play; the retry after an
     * error uses this.
     */
    fun retry() {
        player.prepare()
        player.playWhenReady = true
    }

    /**
     * The play state is updated first, so the Playing check below sees the state after that
     * update.
     */
    fun resumePlayback() {
        // The Playing state is written before the player check below, which then reads it back
        // through currentUiState.
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.modifyPlayState { PlayState.Playing }))
        if (!player.isPlaying && currentUiState().controls.playState is PlayState.Playing) {
            player.playWhenReady = true
        }
    }

    /**
     * Changes only the preferred audio language and keeps every other track selection parameter.
     */
    fun setPreferredTrackLanguage(language: String) {
        val parameters = player.trackSelectionParameters
        val builder = parameters.buildUpon()
        builder.setPreferredAudioLanguage(language)
        player.trackSelectionParameters = builder.build()
    }

    /**
     * After release this player instance cannot be used again; onDestroy releases it as well.
     */
    fun releasePlayer() {
        player.release()
    }

    /**
     * pictureInPictureRequested follows enabled; onPause reads it to
     * decide whether playback continues.
     */
    fun setPictureInPicture(enabled: Boolean) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(
                value,
                value.copy(controls = value.controls.copy(pip = enabled))
            )
        )
        pictureInPictureRequested.value = enabled
    }

    /**
     * The progress is refreshed right after the seek, so the slider does not wait for the next
     * one-second tick.
     */
    override fun onRestartPressed() {
        player.seekTo(0L)
        player.playWhenReady = true
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(
                value,
                value.modifyVideoProgress { playerToVideoProgressMapper(player) }
            )
        )
    }

    override fun onPausePressed() {
        pausePlayback()
    }

    override fun onPlayPressed() {
        resumePlayback()
    }

    /**
     * Playback is retried RETRY_DELAY_MS after every error.
     */
    override fun onPlayerError(error: PlaybackException) {
        // Each error starts its own delayed retry, so several errors in quick succession lead to
        // several prepare calls.
        viewModelScope.launch {
            delay(RETRY_DELAY_MS)
            retry()
        }
    }

    /**
     * Stops playback without changing the UI state, unlike pausePlayback.
     */
    fun pausePlayer() {
        player.playWhenReady = false
    }

    override fun onMutePressed() {
        // The volume is chosen from the muted flag before it flips: when muted, volume goes to 1.0
        // and the flag then becomes false.
        val volume = if (currentUiState().controls.muted) 1.0f else 0.0f
        player.volume = volume
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.modifyMuted { !it }))
    }

    override fun onSelectedSubtitleChanged(subtitle: String) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.modifySelectedSubtitle { subtitle }))
        // Accepts both the English and the Arabic spellings of each label; any other label sets an
        // empty preferred text language.
        val language = when (subtitle) { "English", "الانكليزية" -> "en"; "Arabic", "العربية" -> "ar"; else -> "" }
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setPreferredTextLanguage(language).build()
    }

    override fun onSelectedAudioOptionChanged(audio: String) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.modifySelectedAudio { audio }))
        // The label is turned back into a language code by audioLanguage before it is applied to
        // the player.
        setPreferredTrackLanguage(audioLanguage(audio))
    }

    override fun onResume(owner: LifecycleOwner) {
        resumePlayback()
    }

    /**
     * second * 1000L is computed as a Long, so large values do not overflow Int; 90 seconds
     * becomes 90000.
     */
    override fun onSliderProgressChanged(second: Int) {
        // Seeks first, then copies the new position into the UI state.
        player.seekTo(second * 1000L)
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(
                value,
                value.modifyVideoProgress { playerToVideoProgressMapper(player) }
            )
        )
    }

    /**
     * Rebuilds the quality and audio choices from the player's current track groups.
     */
    override fun onTracksChanged(tracks: Tracks) {
        // Only the first group of type 2 (video) is used for the quality list.
        val videoGroup = tracks.groups.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }?.mediaTrackGroup
        if (videoGroup != null) {
            videoTrackGroup = videoGroup
            val qualities = qualities
            // Example: a video group with formats of height 1080, 720 and 480 gives the list auto,
            // 1080, 720, 480, and this list is then pushed to the UI state.
            if (qualities.isEmpty()) {
                qualities.clear()
                qualities.add(autoQuality)
                val options = (0 until videoGroup.length).map { index ->
                    val format = videoGroup.getFormat(index)
                    val height = format.height
                    VideoQuality(height, height.toString())
                }
                for (option in options) {
                    qualities.add(option)
                }
                do {
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.modifyQualityOptions { qualities.toList() }))
            }
        }

        val audioOptions = audioOptions
        // Audio options are cleared on every call, whether or not any audio group follows.
        audioOptions.clear()
        val size = tracks.groups.size
        for (i in 0 until size) {
            if (tracks.groups[i].type == C.TRACK_TYPE_AUDIO) {
                val audioGroup = tracks.groups[i].mediaTrackGroup
                for (j in 0 until audioGroup.length) {
                    val format = audioGroup.getFormat(j)
                    val language = format.language.toString()
                    // Only "ar" and "en" get a label; any other language, including a null one
                    // (its toString gives "null"), adds an empty label.
                    audioOptions.add(if (language == "ar") "Arabic" else if (language == "en") "English" else "")
                }
                // The UI state is updated after each audio group, so with two groups the second
                // update holds the options from both.
                do {
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.modifyAudioOptions { audioOptions.toList() }))
            }
        }
    }

    /**
     * The title and progress are refreshed for the new item.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(
                value,
                value.modifyTitle { mediaMetaDataToPlayerTitleMapper(player.mediaMetadata) }
                    .modifyVideoProgress { playerToVideoProgressMapper(player) }
            )
        )
    }

    /**
     * favored is read before any change, so a non-favourite channel is added to the favourites
     * and a favourite one gets removed; the flag then flips whether or not anything was launched.
     */
    override fun onFavouritePressed() {
        // favored is read once here, and every later step uses this value.
        val isFavorite = currentUiState().controls.favored
        if (!isFavorite) {
            val item = channelStream.value.first.data
            if (item != null) {
                // The insert runs on the IO dispatcher; when there is no channel data nothing is
                // inserted, but the flag below still flips.
                viewModelScope.launch(Dispatchers.IO) { getStreamCollectionsUseCase.insertChannel(item) }
            }
        } else {
            removeFavorite()
        }
        // The heart changes right away; the favourites flow collected in init then reports what
        // the database holds.
        setFavorite(!isFavorite)
    }

    /**
     * Takes the title from the metadata given to the callback, not from player.mediaMetadata as
     * onMediaItemTransition does.
     */
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.modifyTitle { mediaMetaDataToPlayerTitleMapper(mediaMetadata) }))
    }

    /**
     * Hides the controls for good and marks pip in the state in one update, then closes settings.
     * It then sets pip through setPictureInPicture, which writes pip into the state again and sets
     * pictureInPictureRequested, and finally sets pipState.
     */
    override fun onPictureInPicturePressed() {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(
                value,
                value.modifyAllControlsVisibility { PeriodicVisibility.HideAlways }
                    .let { it.copy(controls = it.controls.copy(pip = true)) }
            )
        )
        onCloseSettingsPressed()
        setPictureInPicture(true)
        setPlayerPipState(true)
    }

    /**
     * The token and platform headers are read each time this is called; the subscription and
     * user-id headers are added only once userProfile is set.
     */
    fun createDataSourceFactory(): DataSource.Factory {
        // These headers become the default request properties, so every request made by the
        // returned factory sends them.
        val headers = HashMap<String, String>()
        // The access token is read from the session manager each time a factory is built.
        headers["Authorization"] = "Bearer " + authSessionManager.accessToken
        headers["AppVersion"] = "3.8.0"
        // The device model is sent as the platform value.
        headers["X-App-Platform"] = Build.MODEL
        val user = userProfile
        if (user != null) {
            headers["X-App-Subscription-Type"] = user.subscriptionType()
            headers["X-App-User-Id"] = user.accountId
        }
        // Uses DefaultHttpDataSource.Factory with its defaults apart from the user agent and the
        // headers set here.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        httpDataSourceFactory.setUserAgent("Orbitview-App Android 3.8.0")
        httpDataSourceFactory.setDefaultRequestProperties(headers)
        return httpDataSourceFactory
    }

    /**
     * Releases the player when the observed owner is destroyed, so nothing can be played
     * afterwards through this instance.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        player.release()
    }

    /**
     * Stops playback when the owner stops, without touching the UI play state.
     */
    override fun onStop(owner: LifecycleOwner) {
        player.playWhenReady = false
    }

    /**
     * Observes the channel directly on the TV platform. selectedChannel and currentChannelId are
     * left as they are, so the favourite check from init does not switch to this channel.
     */
    fun loadTvChannel(channelId: String) {
        observeChannel(channelId, TVPlatform.TV)
    }

    /**
     * The mapper gets the player together with the previous play state and decides the new one.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(
                value,
                value.modifyPlayState { playerToPlayStateMapper(PlayerToPlayStateMapperInput(player, it)) }
            )
        )
    }

    /**
     * Deletes by the id of the channel now in channelStream, on the IO dispatcher; nothing happens
     * while there is no channel data.
     */
    fun removeFavorite() {
        val item = channelStream.value.first.data
        if (item != null) {
            viewModelScope.launch(Dispatchers.IO) { getStreamCollectionsUseCase.deleteChannel(item.id) }
        }
    }

    /**
     * While recovering, state 3 ends the recovery and any other state keeps showing the loading
     * state; the normal load and play updates are skipped until recovery ends.
     */
    override fun onPlaybackStateChanged(state: Int) {
        // The flag is read once here; state 3 is the only state that clears it.
        val recovering = isRecovering
        if (recovering) {
            if (state == 3) {
                isRecovering = false
                do {
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.modifyLoadState { PlayerLoadState.Loaded }))
            } else {
                do {
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.modifyLoadState { PlayerLoadState.Loading }))
            }
            return
        }
        // Outside recovery, the load and play states both come from the mappers in a single
        // update.
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(
                value,
                value.modifyLoadState { playerToLoadStateMapper(player) }
                    .modifyPlayState { playerToPlayStateMapper(PlayerToPlayStateMapperInput(player, it)) }
            )
        )
    }

    /**
     * Swaps which channel feeds channelStream; each emission, including Loading and Error,
     * replaces channelStream together with the given platform.
     */
    fun observeChannel(channelId: String, platform: TVPlatform) {
        // Only one channel observation is kept; the previous tvChannelJob is cancelled before it is
        // replaced.
        tvChannelJob?.cancel()
        val channel = getStreamCollectionsUseCase.getChannelById(channelId)
        val mapped = channel.map { Pair(it, platform) }
        // The new job's results reach the player through the channelStream collector started in
        // init.
        tvChannelJob = mapped.onEach { channelStream.value = it }.launchIn(viewModelScope)
    }

    /**
     * Playback is always paused first. When picture-in-picture was requested, the state is set
     * back to Playing and playback goes on; otherwise it stays stopped.
     */
    override fun onPause(owner: LifecycleOwner) {
        pausePlayback()
        val requested: Boolean = pictureInPictureRequested.value
        if (requested) {
            resumePlayback()
            player.playWhenReady = true
        } else {
            player.playWhenReady = false
        }
    }

    /**
     * Returns the value held now, which reflects every update already applied to _uiState.
     */
    fun currentUiState(): PlayerUIState {
        return uiStateFlow.value
    }

    /**
     * Only sets the favoured flag in the UI state; the database is left untouched.
     */
    fun setFavorite(isFavorite: Boolean) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.modifyFav { isFavorite }))
    }

    /**
     * The channel list is closed and currentChannelId is set before selectedChannel changes.
     */
    fun selectChannel(channelId: String) {
        // The close event is launched so it does not hold up the steps below.
        viewModelScope.launch { _eventsFlow.send(PlayerEvent.CloseEpisodes) }
        currentChannelId.value = channelId
        // MutableStateFlow does not emit a value equal to the current one, and Pair compares by
        // content, so selecting the same id again on MOBILE does not load the channel again.
        do {
            val value = selectedChannel.value
        } while (!selectedChannel.compareAndSet(value, Pair(channelId, TVPlatform.MOBILE)))
    }

    /**
     * The poster is always stored. The first call always selects the channel; later calls stop the
     * player and select again only when the id differs or the stream is not on MOBILE.
     */
    fun initPlayer(channelId: String, channelPoster: String) {
        this.channelPoster = channelPoster
        // Example: if "a" is playing on MOBILE, initPlayer("a", ...) leaves changed false and does
        // nothing more.
        val changed = !(currentChannelId.value == channelId && channelStream.value.second == TVPlatform.MOBILE)
        if (!isStarted) {
            isStarted = true
            selectChannel(channelId)
        } else if (changed) {
            player.stop()
            selectChannel(channelId)
        }
    }
    /**
     * Sets the picture-in-picture flag exposed through pipState.
     */
    fun setPlayerPipState(state: Boolean) {
        pipState.value = state
    }

    /**
     * Chooses which list currentList returns: "slider", "tv" or "fav"; any other value gives an
     * empty list.
     */
    fun setListType(type: String) {
        listType = type
    }

    /**
     * Does not refresh the skip buttons itself; skipChannel calls updateSkipButtons right after.
     */
    fun setPlayerCurrentEpisodePlayed(index: Int) {
        currentEpisodePlayed.value = index
    }

    /**
     * Each list setter refreshes the skip buttons, because the list size decides whether Next is
     * shown.
     */
    fun setPlayerSliderList(list: List<TVSlider>) {
        sliderList = list
        updateSkipButtons()
    }

    fun setPlayerTVList(list: List<TVChannels>) {
        tvList = list
        updateSkipButtons()
    }

    fun setPlayerFavouriteList(list: List<TVFavouriteChannelEntity>) {
        favouriteList = list
        updateSkipButtons()
    }

    // Channel ids and posters of the list the player was opened from, or last chosen in the sheet
    fun currentList(): List<Pair<String, String>> = when (listType) {
        "slider" -> sliderList.map { it.id to it.poster }
        "tv" -> tvList.map { it.id to it.poster }
        "fav" -> favouriteList.map { it.id to it.posterOriginal }
        else -> emptyList()
    }

    /**
     * Example: at index 0 of 3 channels only Next is shown; at index 2 of 3 only Previous is
     * shown.
     */
    fun updateSkipButtons() {
        val index = currentEpisodePlayed.value
        _uiState.update {
            it.modifyControlsVisibility { visibility ->
                visibility.copy(
                    showSkipToNextButton = index + 1 < currentList().size,
                    showSkipToPreviousButton = index > 0,
                )
            }
        }
    }

    // Plays the channel `step` places away in the current list, if there is one
    fun skipChannel(step: Int) {
        val list = currentList()
        val index = currentEpisodePlayed.value + step
        // An index outside the list does nothing, so Previous at the first channel and Next at the
        // last are ignored.
        if (index in list.indices) {
            setPlayerCurrentEpisodePlayed(index)
            updateSkipButtons()
            // The index and buttons are updated before initPlayer, so they already point at the
            // new channel when it starts loading.
            initPlayer(list[index].first, list[index].second)
        }
    }

    override fun onSkipToNextPressed() = skipChannel(1)

    override fun onSkipToPreviousPressed() = skipChannel(-1)

    /**
     * Works in whole seconds: at 95400 ms, 95 + 10 = 105, and the seek goes to 105000 ms.
     */
    override fun onSeekToForwardPressed() = onSliderProgressChanged((player.currentPosition / 1000).toInt() + 10)

    /**
     * Goes back 10 whole seconds from the current position, rounded down to a second.
     */
    override fun onSeekToBackwardPressed() = onSliderProgressChanged((player.currentPosition / 1000).toInt() - 10)

    /**
     * Controls stay visible for the whole drag.
     */
    override fun onSliderDragStarted() {
        _uiState.update { it.modifyAllControlsVisibility { PeriodicVisibility.ShowAlways } }
    }

    /**
     * When the drag ends, the controls go back to showing for a while and then hiding.
     */
    override fun onSliderDragEnded() {
        _uiState.update { it.modifyAllControlsVisibility { PeriodicVisibility.ShowTemporarily() } }
    }

    /**
     * A tap hides visible controls for good, or shows hidden ones for a while.
     */
    override fun onPlayerPressed() {
        _uiState.update {
            it.modifyAllControlsVisibility { visibility ->
                if (visibility.visible) PeriodicVisibility.HideAlways else PeriodicVisibility.ShowTemporarily()
            }
        }
    }

    override fun onFullScreenPressed() {
        // The local flag is flipped first, and the UI state copies its new value.
        tvFullScreenState.value = !tvFullScreenState.value
        _uiState.update { it.modifyFullScreen { tvFullScreenState.value } }
    }

    override fun onSettingsPressed() {
        // Launched for the same reason as the other sends on the rendezvous channel.
        viewModelScope.launch { _eventsFlow.send(PlayerEvent.OpenSettings) }
    }

    override fun onEpisodesPressed() {
        viewModelScope.launch { _eventsFlow.send(PlayerEvent.OpenEpisodes) }
    }

    override fun onEpisodesSliderStateChanged(sliderState: SliderState) {
        // A repeated report of the same state is recorded but not acted on.
        if (lastEpisodesSliderState != sliderState) handleSliderState(sliderState)
        lastEpisodesSliderState = sliderState
    }

    override fun onSettingsSliderStateChanged(sliderState: SliderState) {
        if (lastSettingsSliderState != sliderState) handleSliderState(sliderState)
        lastSettingsSliderState = sliderState
    }

    // An opened sheet or drawer pauses playback, closing it resumes
    fun handleSliderState(state: SliderState) {
        if (state == SliderState.Opened) {
            // Opening marks the play state as temporarily paused and stops the player only if it
            // is playing.
            _uiState.update { it.modifyPlayState { playState -> playState.pauseTemporarily() } }
            if (player.isPlaying) player.playWhenReady = false
        } else {
            _uiState.update { it.modifyPlayState { playState -> playState.resumeTemporalPause() } }
            // Closing lifts the temporary pause and restarts the player only if the state says
            // Playing, so a channel the user paused stays paused.
            if (!player.isPlaying && currentUiState().controls.playState is PlayState.Playing) player.playWhenReady = true
        }
    }
    /**
     * Turns screen actions into TvEvent values; the sends run in a coroutine because _event is a
     * rendezvous channel.
     */
    fun onAction(action: TvAction) {
        viewModelScope.launch {
            when (action) {
                is TvAction.ChannelClicked -> _event.send(TvEvent.OpenChannel(action.channel, action.index))
                is TvAction.AdClicked -> _event.send(TvEvent.OpenAd(action.link))
            }
        }
    }

    // Loads the channel (the server checks the subscription) and asks for it to be played
    fun getChannel(channelId: String, index: Int, slider: Boolean = false) {
        // Each emission is handled: Success asks the screen to play the channel, an Error that is
        // a NoSubscriptionException with a parsed error sends its names, and other errors and
        // Loading are ignored.
        getStreamCollectionsUseCase.getChannelById(channelId).onEach {
            when (it) {
                is Wrap.Success -> _eventsFlow.send(PlayerEvent.PlayChannel(it.data, index, slider))
                is Wrap.Error -> (it.exception as? NoSubscriptionException)?.parse()?.error?.let { error ->
                    _eventsFlow.send(PlayerEvent.NoSubscriptionError(error.englishName, error.localizedName))
                }
                is Wrap.Loading -> Unit
            }
        }.launchIn(viewModelScope)
    }

    // A favourite channel is valid while the server still serves it
    fun checkFavouriteChannelIsValid(channelId: String) {
        // Success with data gives "success"; Success without data or any Error gives "error";
        // Loading leaves the value unchanged.
        getStreamCollectionsUseCase.getChannelById(channelId).onEach {
            when (it) {
                is Wrap.Success -> favIsValid.value = if (it.data != null) "success" else "error"
                is Wrap.Error -> favIsValid.value = "error"
                is Wrap.Loading -> Unit
            }
        }.launchIn(viewModelScope)
    }

    // Waits, looking every 350 ms, until checkFavouriteChannelIsValid has an answer
    suspend fun awaitFavIsValid() {
        // Returns at once if an answer is already there; otherwise it suspends in 350 ms steps
        // until one of the two answers appears.
        while (favIsValid.value != "success" && favIsValid.value != "error") delay(350)
    }

    fun resetFavIsValidState() {
        // Clears the answer so the next awaitFavIsValid waits for a new check.
        favIsValid.value = ""
    }
}

/** Caps the stream's variants at the chosen quality's height; auto (0) lifts the cap. Both players' quality choice. */
internal fun ExoPlayer.capVideoHeight(height: Int) {
    // Example: height 720 allows any width up to 720 pixels high, while height 0 clears all video
    // size limits.
    val builder = trackSelectionParameters.buildUpon()
    trackSelectionParameters =
        if (height > 0) builder.setMaxVideoSize(Int.MAX_VALUE, height).build()
        else builder.clearVideoSizeConstraints().build()
}

/** How long both players wait after a playback error before they prepare the stream again. */
internal const val RETRY_DELAY_MS = 3_000L

/** The language of an audio option, whose label both players build from "ar" and "en". */
internal fun audioLanguage(label: String) = when (label) { "Arabic" -> "ar"; "English" -> "en"; else -> label }
