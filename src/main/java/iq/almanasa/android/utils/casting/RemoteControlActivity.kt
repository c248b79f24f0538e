package iq.almanasa.android.utils.casting

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import castcontrol.CastController
import castcontrol.CastListener
import castcontrol.StopListener
import castcontrol.StopStatusListener
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import databinding.ActivityRemoteControlBinding
import devices.DeviceHelper
import iq.almanasa.android.R
import jobs.JobLauncher
import lambdas.ActivityLambdas
import logging.LogTree
import logging.Logger
import owners.LifecycleScopes
import sessions.SessionState
import status.CastStatus

/**
 * Remote control screen for an active cast session; it also receives Connect SDK command results
 * through onSuccess and onError.
 */
class RemoteControlActivity : BaseActivity(5), CastListener, ResponseListener<Any> {
    lateinit var castController: CastController

    private var deviceHelper: DeviceHelper? = null
    val connectedDevice: ConnectableDevice? get() = castController.currentDevice()

    private var binding: ActivityRemoteControlBinding? = null

    private var sessionActive: Boolean = false

    private var devices: List<ConnectableDevice?>? = null
    private var sessionState: SessionState? = null

    private var retryCount: Int = 0
    /**
     * Built on first use in stopCasting and reused by every later stop.
     */
    private val lazyListener: Lazy<StopListener> = lazy(ActivityLambdas(this, 18))


    override fun onBackPressed() {
        // The activity finishes first, then casting is stopped, so leaving this screen always ends
        // the remote session.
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
        // Lets the remote show over the lock screen and keeps the display on while it is open.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        }
        supportActionBar?.f()
        actionBar?.hide()

        binding?.let {
            it.activity = this@RemoteControlActivity


        }

        JobLauncher.launch(LifecycleScopes.of(this)) {
        }

    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is replaced before recreate so the rebuilt activity reads the new intent, not
        // the one that first started it.
        setIntent(intent)
        recreate()
    }

    fun stopCasting() {
        val controller = castController
        val listener = lazyListener.value
        if (controller.isGoogleCast()) {
            // Google Cast: stop the remote media and end the session
            controller.castSession?.remoteMediaClient?.stop()
                ?.addStatusListener(StopStatusListener(controller, listener))
            // Passing true also stops the receiver app, not just the local session.
            controller.castContext?.sessionManager?.endCurrentSession(true)
            if (controller.playbackSession != null) {
                CastStatus.post(2)
            }
        } else {
            // Connect SDK device: stop and close the media, close its launch sessions, then disconnect
            controller.currentDevice()?.getCapability(MediaControl::class.java)?.stop(listener)
            controller.currentDevice()?.getCapability(MediaPlayer::class.java)
                ?.closeMedia(controller.mediaLaunchObject?.launchSession, listener)
            // Any exception here skips the remaining stop steps but is caught; both outcomes then
            // reset the session and report success.
            val stopResult = runCatching {
                controller.mediaLaunchObject?.mediaControl?.stop(listener)
                controller.currentDevice()?.getCapability(MediaPlayer::class.java)
                    ?.closeMedia(controller.mediaLaunchObject?.launchSession, listener)
                controller.mediaLaunchObject?.launchSession?.service
                    ?.closeLaunchSession(controller.mediaLaunchObject?.launchSession, listener)
                controller.mediaLaunchObject?.launchSession?.service?.cancelPairing()
                val closeResult = runCatching {
                    controller.currentDevice()?.getServiceByName("ConnectSdk")
                        ?.closeLaunchSession(controller.mediaLaunchObject?.launchSession, listener)
                    controller.currentDevice()?.getServiceByName("DIAL")
                        ?.closeLaunchSession(controller.mediaLaunchObject?.launchSession, listener)
                }
                // retry closing through each service when the first attempt failed
                if (closeResult.exceptionOrNull() != null) {
                    controller.currentDevice()?.getServiceByName("DIAL")
                        ?.closeLaunchSession(controller.mediaLaunchObject?.launchSession, listener)
                }
                if (closeResult.exceptionOrNull() != null) {
                    controller.currentDevice()?.getServiceByName("ConnectSdk")
                        ?.closeLaunchSession(controller.mediaLaunchObject?.launchSession, listener)
                }
                closeResult.exceptionOrNull()?.let {
                    Log.e("StoppingCastSession", it.toString())
                }
                // Runs after the close attempts, because the inner runCatching keeps their
                // failures from skipping it.
                controller.currentDevice()?.cancelPairing()
                controller.currentDevice()?.disconnect()
            }
            stopResult.onSuccess {
                controller.resetSession()
                listener.onSuccess(null)
            }
            stopResult.exceptionOrNull()?.let {
                Log.e("StoppingCastSession", it.toString())
            }
            // Completes the failure path just as onSuccess completes the success path, so the
            // listener always gets one success call.
            if (stopResult.exceptionOrNull() != null) {
                controller.resetSession()
                listener.onSuccess(null)
            }
        }
    }

    override fun onSuccess(o: Any?) {
        Logger.instance.tag("RemoteControl")
        o.toString()
        LogTree.logResult()
    }

    override fun onError(e: ServiceCommandError?) {
        // Every command error is shown as an unsupported feature, whatever its cause.
        Toast.makeText(this, getString(R.string.tv_doesnt_support_feature), Toast.LENGTH_LONG).show()
        Logger.instance.tag("RemoteControl")
        e.toString()
        LogTree.logError()
    }

}
