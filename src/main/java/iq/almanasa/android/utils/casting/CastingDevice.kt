package iq.almanasa.android.utils.casting

import androidx.mediarouter.media.MediaRouter
import com.connectsdk.device.ConnectableDevice
import com.google.android.gms.cast.CastDevice

/**
 * A device the app can cast to: a Chromecast found through MediaRouter or a Cast session, or a
 * Connect SDK device (DIAL, DLNA, webOS).
 */
sealed class CastingDevice(val id: String, val title: String) {

    /** The kind of device, shown under its title in the cast dialog. */
    abstract val typeName: String

    class ChromeCast(
        id: String,
        title: String,
        val route: MediaRouter.RouteInfo?,
        val castDevice: CastDevice?,
    ) : CastingDevice(id, title) {

        override val typeName get() = "Chromecast"

        enum class CastState {
            Starting, Started, StartFailed, Ending, Ended, Resuming, Resumed, ResumeFailed, Suspended
        }
    }

    class ConnectSdk(
        id: String,
        title: String,
        val device: ConnectableDevice,
    ) : CastingDevice(id, title) {

        // The device's services (DLNA, DIAL, webOS TV).
        override val typeName get() = device.services.joinToString { it.serviceName }
    }
}
