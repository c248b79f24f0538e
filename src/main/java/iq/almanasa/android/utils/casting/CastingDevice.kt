package iq.almanasa.android.utils.casting

import androidx.mediarouter.media.MediaRouter
import com.connectsdk.device.ConnectableDevice
import com.google.android.gms.cast.CastDevice

/**
 * A device the app can cast to: a Chromecast found through MediaRouter or a Cast session, or a
 * Connect SDK device (DIAL, DLNA, webOS).
 */
sealed class CastingDevice(val id: String, val title: String) {

    class ChromeCast(
        id: String,
        title: String,
        val route: MediaRouter.RouteInfo?,
        val castDevice: CastDevice?,
    ) : CastingDevice(id, title) {

        enum class CastState {
            Starting, Started, StartFailed, Ending, Ended, Resuming, Resumed, ResumeFailed, Suspended
        }
    }

    class ConnectSdk(
        id: String,
        title: String,
        val device: ConnectableDevice,
    ) : CastingDevice(id, title)
}
