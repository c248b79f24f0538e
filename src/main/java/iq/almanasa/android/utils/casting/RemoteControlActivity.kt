/*
 * A remote-control screen for a channel being cast, either to a Google Cast session or to a
 * Connect SDK device, with the injected CastController's castingToChromeCast flag choosing the
 * path on each call. The bound layout calls back into the RemoteInteractionListener methods, which
 * change volume, mute, switch channel or stop the cast. On the Connect SDK path the activity
 * itself is the ResponseListener, logging successes and showing a toast for failures. The channel
 * shown comes from the CHANNEL_ID extra, and the current list position is kept in the POSITION
 * extra of the activity's intent, so a new intent recreates the activity to rebuild that state.
 */
package iq.almanasa.android.utils.casting

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import dagger.hilt.android.AndroidEntryPoint
import iq.almanasa.android.R
import iq.almanasa.android.data.repository.ChannelsRepository
import iq.almanasa.android.databinding.ActivityRemoteControlBinding
import iq.almanasa.android.domain.model.Channel
import iq.almanasa.android.utils.compatLocale
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class RemoteControlActivity : Hilt_RemoteControlActivity(), RemoteInteractionListener, ResponseListener<Any?> {
    @Inject
    lateinit var castController: CastController

    @Inject
    lateinit var channelsRepository: ChannelsRepository

    val connectedDevice: ConnectableDevice? get() = castController.connectSdkDevice

    private var binding: ActivityRemoteControlBinding? = null

    private var sessionActive: Boolean = false

    private var devices: List<ConnectableDevice?>? = null

    private var muted: Boolean = false

    private var retryCount: Int = 0
    /**
     * Resolves to this activity, so every stop command reports back through onSuccess and onError
     * below.
     */
    private val lazyListener: Lazy<ResponseListener<Any?>> = lazy { this }


    /**
     * The cast is torn down after the activity has started finishing, so leaving by Back also ends
     * the session.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        stopCasting()
    }

    /**
     * On create method.
     * @param savedInstanceState as the saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityRemoteControlBinding>(this, R.layout.activity_remote_control)
        // These flags let the remote appear over the lock screen, turn the display on and keep it
        // on while the screen is showing.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        }
        supportActionBar?.hide()
        actionBar?.hide()

        binding?.let {
            it.listener = this@RemoteControlActivity


        }

        lifecycleScope.launch {
            // CHANNEL_ID names the channel being cast; it is shown from the stored channels.
            val channelId = intent.getIntExtra("CHANNEL_ID", -1)
            // -1 is the default for a missing extra; a repository failure or an unknown id is
            // swallowed and leaves the labels as laid out.
            if (channelId != -1) {
                runCatching { channelsRepository.channelOfId(channelId) }.getOrNull()?.let { showChannel(it) }
            }
        }

    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent before recreate() makes the new instance read the fresh CHANNEL_ID
        // and POSITION extras instead of the old ones.
        setIntent(intent)
        recreate()
    }

    fun stopCasting() {
        val controller = castController
        val listener = lazyListener.value
        if (controller.castingToChromeCast) {
            // Google Cast: stop the remote media and end the session
            controller.currentChromeCastSession?.remoteMediaClient?.stop()
                ?.addStatusListener { listener.onSuccess(null) }
            // Passing true also stops the app on the receiver rather than only leaving the
            // session.
            controller.castContext?.sessionManager?.endCurrentSession(true)
        } else {
            // Connect SDK device: stop and close the media, close its launch sessions, then disconnect
            // Any exception here skips the remaining stop steps but is caught; both outcomes then
            // reset the session and report success.
            val stopResult = runCatching {
                (controller.mediaPlayerObj?.mediaControl
                    ?: controller.connectSdkDevice?.getCapability(MediaControl::class.java))?.stop(listener)
                controller.connectSdkDevice?.getCapability(MediaPlayer::class.java)
                    ?.closeMedia(controller.mediaPlayerObj?.launchSession, listener)
                // The launch session is closed through the service that created it, and that
                // service's pairing is cancelled after it.
                controller.mediaPlayerObj?.launchSession?.service
                    ?.closeLaunchSession(controller.mediaPlayerObj?.launchSession, listener)
                controller.mediaPlayerObj?.launchSession?.service?.cancelPairing()
                // Closing by service name is wrapped on its own, so a failure here is logged and
                // retried instead of aborting the disconnect steps that follow.
                val closeResult = runCatching {
                    controller.connectSdkDevice?.getServiceByName("ConnectSdk")
                        ?.closeLaunchSession(controller.mediaPlayerObj?.launchSession, listener)
                    controller.connectSdkDevice?.getServiceByName("DIAL")
                        ?.closeLaunchSession(controller.mediaPlayerObj?.launchSession, listener)
                }
                // retry closing through each service when the first attempt failed
                if (closeResult.exceptionOrNull() != null) {
                    // These retries sit outside the inner runCatching, so if they throw, the outer
                    // result fails and the device is not disconnected.
                    controller.connectSdkDevice?.getServiceByName("DIAL")
                        ?.closeLaunchSession(controller.mediaPlayerObj?.launchSession, listener)
                }
                if (closeResult.exceptionOrNull() != null) {
                    controller.connectSdkDevice?.getServiceByName("ConnectSdk")
                        ?.closeLaunchSession(controller.mediaPlayerObj?.launchSession, listener)
                }
                closeResult.exceptionOrNull()?.let {
                    Log.e("StoppingCastSession", it.toString())
                }
                controller.connectSdkDevice?.cancelPairing()
                controller.connectSdkDevice?.disconnect()
            }
            stopResult.onSuccess {
                controller.isCasting.value = false
                listener.onSuccess(null)
            }
            stopResult.exceptionOrNull()?.let {
                Log.e("StoppingCastSession", it.toString())
            }
            if (stopResult.exceptionOrNull() != null) {
                controller.isCasting.value = false
                listener.onSuccess(null)
            }
        }
    }

    override fun onSuccess(o: Any?) {
        Log.d("RemoteControl", o.toString())
    }

    override fun onError(e: ServiceCommandError?) {
        // Any failed Connect SDK command, whether volume, mute or stop, shows the same
        // unsupported-feature toast.
        Toast.makeText(this, getString(R.string.tv_doesnt_support_feature), Toast.LENGTH_LONG).show()
        Log.e("RemoteControl", e.toString())
    }

    /**
     * Shows the channel's name and group, in Arabic when the device language is Arabic.
     */
    private fun showChannel(channel: Channel) {
        val arabic = resources.configuration.compatLocale.language == "ar"
        binding?.channelTextView?.text = if (arabic) channel.nameAr else channel.nameEn
        binding?.groupTextView?.text = if (arabic) channel.groupNameAr else channel.groupNameEn
    }

    /**
     * Casts the channel at the given position of the controller's channel list; a position
     * outside the list changes nothing.
     */
    private fun switchChannel(position: Int) {
        // If setSelectedChannelIndex throws, nothing below runs, so POSITION stays at the last
        // accepted channel and the next step counts from there.
        runCatching { castController.setSelectedChannelIndex(position) }.onSuccess {
            intent.putExtra("POSITION", position)
            castController.loadMedia()
            castController.channel?.let { showChannel(it) }
        }
    }

    override fun off() {
        stopCasting()
        finish()
    }

    override fun volUp() {
        if (castController.castingToChromeCast) {
            // Google Cast volume runs from 0.0 to 1.0 in steps of 0.1 here; for example, 0.95 goes
            // to 1.05 and is capped at 1.0.
            castController.currentChromeCastSession?.let { it.volume = (it.volume + 0.1).coerceAtMost(1.0) }
        } else {
            connectedDevice?.getCapability(VolumeControl::class.java)?.volumeUp(this)
        }
    }

    override fun volDown() {
        if (castController.castingToChromeCast) {
            // This mirrors volUp: 0.05 minus 0.1 would be -0.05, so it is floored at 0.0.
            castController.currentChromeCastSession?.let { it.volume = (it.volume - 0.1).coerceAtLeast(0.0) }
        } else {
            connectedDevice?.getCapability(VolumeControl::class.java)?.volumeDown(this)
        }
    }

    override fun prevChannel() {
        // With no saved POSITION, the default 0 makes the first Previous ask for -1 and the first
        // Next for 1.
        switchChannel(intent.getIntExtra("POSITION", 0) - 1)
    }

    override fun nextChannel() {
        switchChannel(intent.getIntExtra("POSITION", 0) + 1)
    }

    override fun muteUnmute() {
        // The mute state is tracked locally from false and never read back from the device, so the
        // first press always sends mute.
        muted = !muted
        if (castController.castingToChromeCast) {
            castController.currentChromeCastSession?.isMute = muted
        } else {
            connectedDevice?.getCapability(VolumeControl::class.java)?.setMute(muted, this)
        }
    }

}
