/*
 * Finds casting targets from two sources and merges them into one Compose-observable `devices`
 * list: Chromecast routes come through MediaRouter, and DIAL, DLNA and webOS devices come through
 * Connect SDK's DiscoveryManager. A caller sets the channel list and index, then calls castTo,
 * which branches on the CastingDevice subtype. For Chromecast it loads into a live session or
 * starts one through the SessionManager. For a Connect SDK device it connects first and plays once
 * onDeviceReady fires. Callbacks from both SDKs update the shared selectedDevice, isCasting and
 * chromecastSessionState, and successful launches open RemoteControlActivity; Chromecast paths do
 * nothing until initChromeCast has filled castContext and mediaRouter.
 */
package iq.almanasa.android.utils.casting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.connectsdk.core.ImageInfo
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider
import com.connectsdk.service.DIALService
import com.connectsdk.service.DLNAService
import com.connectsdk.service.DeviceService
import com.connectsdk.service.WebOSTVService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.images.WebImage
import iq.almanasa.android.R
import iq.almanasa.android.domain.model.Channel
import iq.almanasa.android.utils.casting.CastingDevice.ChromeCast
import iq.almanasa.android.utils.casting.CastingDevice.ConnectSdk
import iq.almanasa.android.utils.compatLocale
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injection graph, so every injecting screen shares the device list, chosen
 * channel and casting state. The instance is itself the listener handed to MediaRouter,
 * DiscoveryManager, the cast SessionManager and each ConnectableDevice it casts to.
 */
@Singleton
class CastController @Inject constructor(
    private var context: Context,
) : MediaRouter.Callback(),
    DiscoveryManagerListener,
    SessionManagerListener<CastSession>,
    ConnectableDeviceListener, MediaPlayer.LaunchListener {

    /**
     * The device language; the init block below gives only DiscoveryManager an English copy of the
     * configuration.
     */
    private val language = context.resources.configuration.compatLocale.language

    /**
     * Read by setSelectedChannelIndex; setChannelList replaces it on each call and stores an empty
     * list when given null.
     */
    private var channelList: List<Channel> = emptyList()
    /**
     * Sent to RemoteControlActivity as the "POSITION" extra; null when no index was chosen.
     */
    private var channelPosition: Int? = null

    /**
     * The media used by every media-info builder in this class; it is set by
     * setSelectedChannelIndex and castToDLNA and by nothing outside the class.
     */
    var channel: Channel? = null
        private set

    //states
    var isCasting = mutableStateOf(false)
    /**
     * Mirrors the most recent CastSession listener callback and starts as Ended before any session
     * exists.
     */
    var chromecastSessionState: MutableState<ChromeCast.CastState> = mutableStateOf(
        ChromeCast.CastState.Ended
    )

    //devices list
    val devices = mutableStateListOf<CastingDevice>()

    //cast content variables

    val channelsMap = HashMap<Int, List<Channel>>()

    /**
     * Assigned in init before any other use, so later reads cannot hit an uninitialized lateinit.
     */
    private lateinit var discoveryManager: DiscoveryManager
    /**
     * Filled from the session manager in initChromeCast and replaced in onSessionStarted; isActive
     * reads this field.
     */
    var currentChromeCastSession: CastSession? = null
    /**
     * Stays null until initChromeCast succeeds; every use goes through a safe call, so Chromecast
     * operations are silent no-ops before then.
     */
    var castContext: CastContext? = null
    var mediaRouter: MediaRouter? = null

    /**
     * Its subtype (ChromeCast or ConnectSdk) picks the branch in loadMedia, disconnect and
     * stopCasting; failure and session-end callbacks reset it to null.
     */
    var selectedDevice: CastingDevice? = null

    //media player
    var mediaPlayerObj: MediaPlayer.MediaLaunchObject? = null

    /**
     * Runs at construction, so Connect SDK discovery starts at once and does not wait for
     * initChromeCast.
     */
    init {
        // Only DiscoveryManager gets this English-locale context, built on a copy of the
        // configuration; toasts and strings elsewhere still use the injected context's locale.
        val englishContext = context.createConfigurationContext(android.content.res.Configuration(context.resources.configuration).apply {
            setLocale(Locale.ENGLISH)
        })

        DiscoveryManager.init(englishContext)
        discoveryManager = DiscoveryManager.getInstance()

        // Services are registered before start() so that the first SSDP scan already covers DIAL,
        // DLNA and webOS devices.
        registerDeviceServices()
        discoveryManager.addListener(this)
        // Pairing is turned on; pairing requests then reach onPairingRequired, which does nothing
        // here.
        discoveryManager.pairingLevel = DiscoveryManager.PairingLevel.ON
        discoveryManager.start()
    }

    /**
     * for CHROMECAST
     * add media router callback
     */
    private fun addCallback(mediaRouter: MediaRouter) {
        // Keeps only routes that support the default media receiver application, so other route
        // types never reach onRouteAdded.
        val mediaRouteSelector = MediaRouteSelector.Builder()
            .addControlCategory(CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID))
            .build()
        // The active-scan flag makes the router search for routes while this callback is
        // registered, instead of waiting for passive discovery.
        mediaRouter.addCallback(
            mediaRouteSelector,
            this@CastController,
            MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN
        )
    }

    /**
     * Add DLNA device
     */
    private fun addDevice(device: ConnectableDevice?) {
        // A device without an id is never listed.
        device?.id?.let { id ->
            // skip devices already listed (same id or title) and devices made by Google
            if (devices.find {
                    // The elvis operator binds tighter than ==, so a device with no friendly name
                    // is compared against the localized no-name string.
                    it.id == id || it.title == device.friendlyName ?: context.getString(R.string.no_name)
                } == null && device.services?.any { it?.serviceDescription?.manufacturer?.contains("Google") == true } != true)
                // Stored wrapped as ConnectSdk, the same form that castTo and the listener
                // callbacks later unwrap.
                devices.add(connectSdkDevice(device))
        }
    }

    /**
     * Add cast session manager listener
     */
    private fun addSessionManagerListener(sessionManager: SessionManager) {
        // Subscribes for CastSession events only; they arrive in the onSession* overrides at the
        // end of this class.
        sessionManager.addSessionManagerListener(this, CastSession::class.java)
    }

    /**
     * for CHROMECASTs
     * check Google Play Services availability
     */
    private fun checkGooglePlayServices(context: Context) = runCatching {
        // An exception from the availability check becomes null, which counts as unavailable; only
        // SUCCESS lets initChromeCast proceed.
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    }.getOrNull() == ConnectionResult.SUCCESS

    /**
     * for CHROMECAST
     * convert CastSession to ChromeCast model
     */
    private fun chromeCastDevice(castSession: CastSession) = ChromeCast(
        castSession.sessionId ?: "",
        castSession.castDevice?.friendlyName ?: "",
        null,
        castSession.castDevice
    )

    /**
     * for CHROMECAST
     * convert MediaRouteInfo to ChromeCast
     */
    private fun chromeCastDevice(mediaRouterInfo: MediaRouter.RouteInfo) = ChromeCast(
        descriptorID(mediaRouterInfo),
        mediaRouterInfo.name.toString(),
        mediaRouterInfo,
        null
    )

    /**
     * for DLNA ConnectableDevice
     * convert to ConnectSdk
     */
    private fun connectSdkDevice(connectableDevice: ConnectableDevice) = ConnectSdk(
        connectableDevice.id ?: "",
        connectableDevice.friendlyName ?: "",
        connectableDevice
    )

    /**
     * for CHROMECAST
     * create cast intent
     */
    private fun createCastIntent(chromeCastDevice: CastingDevice?) = Intent().apply {
        // These extras ride on the intent that startChromeCastSession hands to
        // SessionManager.startSession; they are null when no device is given.
        putExtra(
            "CAST_INTENT_TO_CAST_ROUTE_ID_KEY",
            chromeCastDevice?.id
        )
        putExtra(
            "CAST_INTENT_TO_CAST_DEVICE_NAME_KEY",
            chromeCastDevice?.title
        )
        putExtra(
            "CAST_INTENT_TO_CAST_NO_TOAST_KEY",
            true
        )
        // The selected channel's adaptive link becomes the intent data; with no channel selected
        // the intent carries no data.
        channel?.let { data = Uri.parse(it.adaptiveLink) }
    }

    /**
     * for Connect SDK devices
     * get media info
     */
    private fun getChannelMediaInfo(): MediaInfo? {
        // Stays null when no channel is selected, and every caller then skips playMedia.
        var mediaInfo: MediaInfo? = null
        channel?.also { channel ->
            mediaInfo = channel.run {
                val imgInfo = ImageInfo(logo)
                // Connect SDK targets receive the adaptive link declared as "video/mp4", with
                // groupNameEn as the description and realName as the title. The Chromecast builder
                // below declares the same link as HLS instead.
                MediaInfo.Builder(adaptiveLink, "video/mp4")
                    .setDescription(groupNameEn)
                    .setIcon(imgInfo)
                    .setTitle(realName)
                    .build()
            }
        }
        return mediaInfo
    }

    /**
     * for CHROMECAST
     * descriptor ID
     */
    private fun descriptorID(mediaRouterInfo: MediaRouter.RouteInfo) =
        mediaRouterInfo.id
            .substringAfter(":")
            .ifBlank {
                // The route id is cut to the text after its first colon. For example, "prov:abc"
                // gives "abc", and "abc" has no colon so substringAfter returns it whole. "prov:"
                // yields a blank string, so the full id is used instead.
                mediaRouterInfo.id
            }

    /**
     * for DLNA
     * failed to play media; on error 500 the media is stopped and casting retried
     */
    private fun handleFailedLaunch(error: ServiceCommandError?, device: ConnectableDevice?) {
        error?.printStackTrace()
        // On code 500 the device is unpaired, unregistered and disconnected, and its playback is
        // stopped with closeAndRetryListener, whose onSuccess calls castToDLNA again.
        if (error?.code == 500) {
            device?.cancelPairing()
            device?.listeners?.remove(this)
            // Cleared before the retry, so that onDeviceReady, reached after castToDLNA
            // reconnects, passes its !isCasting check and launches playback again.
            isCasting.value = false
            device?.disconnect()
            device?.getCapability(MediaControl::class.java)?.stop(closeAndRetryListener)
        } else {
            // Any other error code, or a null error, only shows a toast and resets the casting
            // flag.
            Toast.makeText(
                context,
                context.getString(R.string.operation_failed),
                Toast.LENGTH_LONG
            ).show()
            isCasting.value = false
        }
    }

    /**
     * for Connect SDK devices
     * media play back launched successfully
     */
    private fun handleSuccessLaunch(
        mediaLaunchObject: MediaPlayer.MediaLaunchObject?,
        device: ConnectableDevice?
    ) {
        // A launch reported without a device is ignored.
        device?.let {
            selectedDevice = connectSdkDevice(it)
            // This also sets isCasting and reads channel and channelPosition for the activity
            // extras.
            startRemoteControlActivity()
            // Kept so that disconnect and stopCasting can later stop playback and close this
            // launch session.
            mediaPlayerObj = mediaLaunchObject
            isCasting.value = true
            selectedDevice = connectSdkDevice(device)
        }
    }

    /**
     * for Chromecast
     * remote media client is active
     */
    private fun isActive(castSession: CastSession?): Boolean {
        // The argument is checked only for null; the connection flags are read from the
        // currentChromeCastSession field, which is what castToChromeCast passes in.
        return castSession != null &&
                currentChromeCastSession?.isConnected == true &&
                currentChromeCastSession?.isDisconnected == false &&
                currentChromeCastSession?.isSuspended == false
    }

    /**
     * if media is selected
     */
    private fun isChannelSelected() = channel != null

    /**
     * for Chromecast
     * load media to the chromecast player,
     * onDone is called when loading completes
     */
    fun loadMediaIntoChromeCast(onDone: () -> Unit = {}) {
        // Does nothing without a session or remote media client. onDone runs when the load result
        // arrives, whatever its status.
        currentChromeCastSession?.remoteMediaClient?.let { remoteMediaClient ->
            remoteMediaClient
                .load(buildChromeCastMediaInfo(), MediaLoadOptions.Builder().build())
                .addStatusListener {
                    onDone.invoke()
                }
        }
    }

    /**
     * Asks the device's MediaPlayer capability to play without looping, with this controller as
     * the LaunchListener, so the outcome comes back through onSuccess or onError. A device without
     * that capability does nothing.
     */
    private fun playMedia(mediaInfo: MediaInfo, device: ConnectableDevice?) {
        device?.let {
            device.getCapability(MediaPlayer::class.java)?.playMedia(
                mediaInfo,
                false,
                this
            )
        }
    }

    /**
     * register multiple device services
     */
    private fun registerDeviceServices() {
        // All three service types are discovered through SSDP.
        discoveryManager.registerDeviceService(DIALService::class.java, SSDPDiscoveryProvider::class.java)
        discoveryManager.registerDeviceService(DLNAService::class.java, SSDPDiscoveryProvider::class.java)
        discoveryManager.registerDeviceService(WebOSTVService::class.java, SSDPDiscoveryProvider::class.java)
    }

    /**
     * remove devices
     */
    private fun removeDevice(device: ConnectableDevice?) {
        // Matches on id and removes only the first matching entry.
        devices.firstOrNull {
            it.id == device?.id
        }?.also {
            devices.remove(it)
        }
    }

    /**
     * start new chromecast session
     * run cast intent
     */
    private fun startChromeCastSession(castIntent: Intent, chromeCastDevice: ChromeCast?) {
        // Any exception is swallowed. A ChromeCast built from a CastSession has no route, so
        // nothing starts for it. The result arrives later in onSessionStarted or
        // onSessionStartFailed.
        runCatching {
            chromeCastDevice?.route?.let {
                mediaRouter?.selectRoute(it)
                castContext?.sessionManager?.startSession(castIntent)
            }
        }
    }

    /**
     * start remote activity to control media player
     */
    private fun startRemoteControlActivity() {
        // Set here as well, so every path that opens the remote control also marks casting as
        // active.
        isCasting.value = true
        val intent = Intent(context, RemoteControlActivity::class.java)
        // Required when the injected context is not an Activity, such as an application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("CHANNEL_ID", channel?.id)
        intent.putExtra("POSITION", channelPosition)
        context.startActivity(intent)
    }

    //region  #################################### chromecast ############################################

    /**
     * build media info model for chromecast
     */
    fun buildChromeCastMediaInfo(): com.google.android.gms.cast.MediaInfo =
        MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW).apply {
            // The title is the Arabic name when the device language is "ar" and the English name
            // otherwise; a missing name gives an empty string.
            putString(
                MediaMetadata.KEY_TITLE,
                if (language == "ar") channel?.nameAr ?: "" else channel?.nameEn ?: ""
            )
            // With no channel or image, the image Uri is parsed from an empty string.
            addImage(WebImage(Uri.parse(channel?.image ?: "")))
        }.let {
            // Built as a live HLS stream; the content id is the adaptive link, or an empty string
            // when no channel is selected.
            com.google.android.gms.cast.MediaInfo
                .Builder(channel?.adaptiveLink ?: "")
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_LIVE)
                .setMetadata(it)
                .setContentType("application/x-mpegURL")
                .build()
        }



    /**
     * play cast media
     */
    fun castTo(device: CastingDevice?) {
        // Stored before branching; a null device only resets isCasting.
        selectedDevice = device
        selectedDevice?.let {
            when (it) {
                is ChromeCast -> {
                    castToChromeCast(it)
                }
                is ConnectSdk -> {
                    // Passes the current channel, which castToDLNA writes back into the same
                    // field.
                    castToDLNA(it.device, channel)
                }
            }
        } ?: run { isCasting.value = false }
    }
    //endregion #################################### chromecast ##############################################

    //region  ####################################### Connect SDK ###############################################

    val closeAndRetryListener: ResponseListener<Any?> by lazy {
        // Created once on first use and shared by every 500-error retry.
        object : ResponseListener<Any?> {
            override fun onError(
                error: ServiceCommandError?,
            ) {
                Toast.makeText(
                    context,
                    context.getString(R.string.operation_failed),
                    Toast.LENGTH_LONG
                ).show()
                error?.printStackTrace()
            }

            override fun onSuccess(
                responseObject: Any?,
            ) {
                // Recasts to whatever ConnectSdk device is selected when the stop succeeds; this
                // does nothing if selectedDevice has since become null or a ChromeCast.
                castToDLNA((selectedDevice as? ConnectSdk)?.device, channel)
            }
        }
    }

    /**
     * on Chromecast
     */
    fun castToChromeCast(device: ChromeCast?) {
        // Exceptions anywhere in this path are swallowed with no feedback.
        runCatching {
            val castIntent = createCastIntent(device)

            // With a live session the media loads right away and the remote control opens after
            // the load result. Otherwise a new session is started, and onSessionStarted performs
            // the load.
            if (isActive(currentChromeCastSession)) {
                currentChromeCastSession?.remoteMediaClient?.let { remoteMediaClient ->

                    remoteMediaClient
                        .load(buildChromeCastMediaInfo(), MediaLoadOptions.Builder().build())
                        .addStatusListener {
                            startRemoteControlActivity()
                        }
                }

            } else {
                startChromeCastSession(castIntent, device)
            }
        }
    }

    /**
     * on Connect SDK devices
     * DLNA, DIAL, WebOS
     */
    fun castToDLNA(device: ConnectableDevice?, channel: Channel?) {
        // Stored so that later asynchronous steps, onDeviceReady and the retry listener, use this
        // channel.
        this.channel = channel
        device?.let {
            selectedDevice = connectSdkDevice(device)
            // Clearing removes every other listener on the device before adding this one, so only
            // this controller receives its ready, disconnect and failure callbacks.
            device.listeners.clear()
            device.addListener(this)
            loadMediaIntoDLNA()
        }
    }

    //endregion ####################################### Connect SDK ###############################################

    /**
     * disconnect from the connected device
     */
    fun disconnect() {
        // Chromecast playback is stopped first, then the session is ended with its receiver
        // stopped as well.
        if (selectedDevice is ChromeCast) {
            currentChromeCastSession?.remoteMediaClient?.stop()
            castContext?.sessionManager?.endCurrentSession(true)
        } else {
            (selectedDevice as? ConnectSdk)?.device?.getCapability(MediaControl::class.java)?.stop(
                null
            )

            (selectedDevice as? ConnectSdk)?.device?.services?.forEach { service ->
                mediaPlayerObj?.launchSession?.let { service?.closeLaunchSession(it, null) }
                // Every service of the device is unpaired and disconnected, after its launch
                // session is closed if one exists.
                service?.cancelPairing()
                service?.disconnect()
            }
            mediaPlayerObj?.mediaControl?.stop(null)

            // These close steps run only when the last launch reported a launch session.
            if (mediaPlayerObj?.launchSession != null) {
                mediaPlayerObj?.launchSession?.service?.cancelPairing()
                mediaPlayerObj?.launchSession?.service?.closeLaunchSession(
                    mediaPlayerObj?.launchSession,
                    null
                )
                (selectedDevice as? ConnectSdk)?.device?.getCapability(MediaPlayer::class.java)
                    ?.closeMedia(mediaPlayerObj?.launchSession, null)
            }

            (selectedDevice as? ConnectSdk)?.device?.cancelPairing()
            (selectedDevice as? ConnectSdk)?.device?.disconnect()
        }
    }

    /**
     * True only when the selected device is a ChromeCast and isCasting is set.
     */
    val castingToChromeCast
        get() = (selectedDevice is ChromeCast && isCasting.value)

    /**
     * chromecast device
     */
    val chromeCastDevice: CastDevice?
        get() = (selectedDevice as? ChromeCast)?.castDevice

    /**
     * chromecast route
     */
    val chromeCastRoute: MediaRouter.RouteInfo?
        get() = (selectedDevice as? ChromeCast)?.route

    /**
     * connect SDK device
     */
    val connectSdkDevice: ConnectableDevice?
        get() = (selectedDevice as? ConnectSdk)?.device

    /**
     * initialize chromecast
     */
    fun initChromeCast(baseContext: Context) {
        // Availability is checked with the application context, while CastContext takes the
        // caller's baseContext and MediaRouter takes the injected context.
        if (checkGooglePlayServices(context.applicationContext)) {
            runCatching {
                // If this throws, runCatching swallows it and the fields assigned after it stay
                // null.
                castContext = CastContext.getSharedInstance(baseContext)
                mediaRouter = MediaRouter.getInstance(context)

                mediaRouter?.let { addCallback(it) }
                castContext?.sessionManager?.let { addSessionManagerListener(it) }

                // Picks up a session that is already running, so castToChromeCast can load into it
                // without starting a new one.
                currentChromeCastSession = castContext?.sessionManager?.currentCastSession
            }
        }

    }

    /**
     * load media content
     */
    fun loadMedia() {
        //if selected device is chromecast
        if (selectedDevice is ChromeCast) {
            // The load result is ignored; the status listener is empty.
            currentChromeCastSession?.also {
                it.remoteMediaClient?.load(
                    buildChromeCastMediaInfo(),
                    MediaLoadOptions.Builder().build()
                )?.addStatusListener { }
            }
        } else {
            // Any selection other than ChromeCast lands here, including null, for which
            // loadMediaIntoDLNA does nothing.
            loadMediaIntoDLNA()
        }

    }

    /**
     * load media on DLNA supported device
     * DLNA, DIAL, WebOS
     */
    fun loadMediaIntoDLNA() {
        (selectedDevice as? ConnectSdk)?.device?.also { device ->
            if (!device.isConnected) {
                // Playback waits for onDeviceReady, which this connect call leads to.
                device.connect()
            } else {
                // An already connected device plays at once; nothing plays when no channel is
                // selected.
                getChannelMediaInfo()?.let { playMedia(it, device) }
            }
        }
    }

    /**
     * set list of channels and keep it by the group id of its first channel
     */
    fun setChannelList(channels: List<Channel>?) {
        channelList = channels ?: emptyList()
        channels?.apply {
            if (isNotEmpty()) {
                // Keyed by the first channel's groupId. A later list whose first channel has the
                // same groupId overwrites the entry, and an empty list is never stored.
                channelsMap[get(0).groupId] = this
            }
        }
    }

    /**
     * select the channel at the given position of the channel list
     */
    fun setSelectedChannelIndex(position: Int?) {
        channelPosition = position
        // A non-null position must lie within channelList, or the index access throws; null clears
        // the channel.
        channel = position?.let { channelList[it] }
    }

    /**
     * stop casting
     */
    fun stopCasting(listener: ResponseListener<Any?>) {
        //stop casting
        if (castingToChromeCast) {
            // listener.onSuccess fires only after the remote stop completes, but the session is
            // ended and the route unselected right away without waiting.
            currentChromeCastSession?.remoteMediaClient?.stop()?.addStatusListener {
                listener.onSuccess(null)
            }
            castContext?.sessionManager?.endCurrentSession(true)
            mediaRouter?.unselect(MediaRouter.UNSELECT_REASON_STOPPED)
        } else {
            // stopMedia runs first, and then the block below repeats stop and closeMedia using the
            // saved launch object.
            stopMedia(listener)
            runCatching {
                mediaPlayerObj?.mediaControl?.stop(listener)
                connectSdkDevice?.getCapability(MediaPlayer::class.java)?.closeMedia(mediaPlayerObj?.launchSession, listener)
                mediaPlayerObj?.launchSession?.service?.closeLaunchSession(mediaPlayerObj?.launchSession, listener)
                mediaPlayerObj?.launchSession?.service?.cancelPairing()
                // Each chained onFailure receives the same Result. On a failure, all three
                // therefore run in order: DIAL close, ConnectSdk close, then the log.
                runCatching {
                    connectSdkDevice?.getServiceByName("ConnectSdk")?.closeLaunchSession(mediaPlayerObj?.launchSession, listener)
                    connectSdkDevice?.getServiceByName("DIAL")?.closeLaunchSession(mediaPlayerObj?.launchSession, listener)
                }.onFailure {
                    connectSdkDevice?.getServiceByName("DIAL")?.closeLaunchSession(mediaPlayerObj?.launchSession, listener)
                }.onFailure {
                    connectSdkDevice?.getServiceByName("ConnectSdk")?.closeLaunchSession(mediaPlayerObj?.launchSession, listener)
                }.onFailure {
                    Log.e("StoppingCastSession", "$it")
                }
                connectSdkDevice?.cancelPairing()
                connectSdkDevice?.disconnect()
            }.onSuccess {
                listener.onSuccess(null)
            }.onFailure {
                Log.e("StoppingCastSession", "$it")
            }.onFailure {
                listener.onSuccess(null)
            }
        }
    }

    /**
     * Both calls report to the same listener, so it may be called twice.
     */
    fun stopMedia(listener: ResponseListener<Any?>) {
        connectSdkDevice?.getCapability(MediaControl::class.java)?.stop(listener)
        connectSdkDevice?.getCapability(MediaPlayer::class.java)?.closeMedia(mediaPlayerObj?.launchSession, listener)
    }

    //region  ======================================== API OVERRIDE METHODS ==========================

    override fun onDeviceDisconnected(disconnectedDevice: ConnectableDevice?) {
        // Fires for any device this controller listens to and clears the selection.
        selectedDevice = null
        isCasting.value = false
    }

    /**
     * LaunchListener error from playMedia, applied to the selected Connect SDK device.
     */
    override fun onError(error: ServiceCommandError?) {
        handleFailedLaunch(error, (selectedDevice as? ConnectSdk)?.device)
    }

    /**
     * LaunchListener success from playMedia, applied to the selected Connect SDK device.
     */
    override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject?) {
        handleSuccessLaunch(mediaLaunchObject, (selectedDevice as? ConnectSdk)?.device)
    }

    override fun onPairingRequired(
        device: ConnectableDevice?,
        service: DeviceService?,
        pairingType: DeviceService.PairingType?,
    ) {
    }

    /**
     * A failed connect clears the selection, so a later castTo must supply the device again.
     */
    override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {
        selectedDevice = null
        isCasting.value = false
    }

    override fun onCapabilityUpdated(
        device: ConnectableDevice?,
        addedCapabilities: MutableList<String>?,
        removedCapabilities: MutableList<String>?,
    ) {
    }

    /**
     * Reached after connect() in loadMediaIntoDLNA. Playback starts only when not already casting,
     * so a second ready event does not relaunch. isCasting becomes true even when no channel is
     * selected.
     */
    override fun onDeviceReady(device: ConnectableDevice) {
        selectedDevice = connectSdkDevice(device)
        if (!isCasting.value) {
            getChannelMediaInfo()?.let {
                playMedia(it, device)
            }
            isCasting.value = true
        }
    }

    /**
     * Every discovery hit passes through addDevice's id, title and Google filters.
     */
    override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) = addDevice(device)

    override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
        // The old entry is removed first, so the re-add is not rejected as a duplicate of itself.
        removeDevice(device)
        addDevice(device)
    }

    override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) =
        removeDevice(device)

    /**
     * Discovery failures are ignored; the device list simply stops changing.
     */
    override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
    }

    //endregion ======================================== API OVERRIDE METHODS ==========================

    //region  =========================CHROME CAST LISTENERS===================

    override fun onSessionStarting(session: CastSession) {
        chromecastSessionState.value = ChromeCast.CastState.Starting
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        // A ChromeCast built from the session carries the CastDevice but no route.
        selectedDevice = chromeCastDevice(session)
        chromecastSessionState.value = ChromeCast.CastState.Started
        currentChromeCastSession = session

        // Media loads only when a channel was chosen; otherwise the session stays connected and
        // idle, yet isCasting still becomes true.
        if (isChannelSelected()) {
            currentChromeCastSession?.remoteMediaClient?.also { remoteMediaClient ->
                remoteMediaClient
                    .load(buildChromeCastMediaInfo(), MediaLoadOptions.Builder().build())
                    .addStatusListener {
                        startRemoteControlActivity()
                    }
            }
        }
        isCasting.value = true
    }

    /**
     * A failed start clears the selection and casting flag, so the UI returns to its idle state.
     */
    override fun onSessionStartFailed(session: CastSession, error: Int) {
        selectedDevice = null
        chromecastSessionState.value = ChromeCast.CastState.StartFailed
        isCasting.value = false
    }

    override fun onSessionEnding(session: CastSession) {
        // The selection is cleared already at Ending, before Ended arrives.
        selectedDevice = null
        chromecastSessionState.value = ChromeCast.CastState.Ending
        isCasting.value = false
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        // Ending has usually cleared these already; they are cleared again in case this callback
        // arrives alone.
        chromecastSessionState.value = ChromeCast.CastState.Ended
        selectedDevice = null
        isCasting.value = false
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {
        chromecastSessionState.value = ChromeCast.CastState.Resuming
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        // The resumed session's device becomes the selection, and casting is marked active again.
        selectedDevice = chromeCastDevice(session)
        chromecastSessionState.value = ChromeCast.CastState.Resumed
        isCasting.value = true
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        // A failed resume clears the selection and casting flag, and the error code is logged.
        chromecastSessionState.value = ChromeCast.CastState.ResumeFailed
        selectedDevice = null
        isCasting.value = false
        Log.e("CastButton", "$error")
    }

    override fun onSessionSuspended(session: CastSession, reason: Int) {
        // Suspension keeps selectedDevice and isCasting unchanged; only the state and the reason
        // code change.
        chromecastSessionState.value = ChromeCast.CastState.Suspended
        Log.e("CastButton", "$reason")
    }

    override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
        // Routes are added without a duplicate check; onRouteChanged replaces entries by
        // descriptor id.
        devices.add(chromeCastDevice(route))
    }

    override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
        // Replaces the entry whose id equals the trimmed descriptor id, or simply adds the route
        // when none matches.
        devices.find { it.id == descriptorID(route) }?.also {
            devices.remove(it)
        }
        devices.add(chromeCastDevice(route))
    }

    override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
        // Removes the first entry whose id equals this route's trimmed descriptor id.
        devices.find { it.id == descriptorID(route) }?.also {
            devices.remove(it)
        }
    }
    //endregion =========================CHROME CAST LISTENERS===================
}
