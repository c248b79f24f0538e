/*
 * Starts the real app with Connect SDK devices declared by name through the "connectsdk.devices"
 * system property, then checks the app's cast controller. It covers three things: discovery lists
 * devices and drops them when they leave, choosing a device in the old player's CastDialog sends
 * it the playing channel, and the remote control activity or the dialog's stop button drive and
 * end the session. castThePlayingChannel is the setup the last two tests share. waitFor polls the
 * main looper because results arrive after the triggering call returns. The property is set before
 * each launch and cleared after each test.
 */
package iq.almanasa.android.casting

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DLNAService
import iq.almanasa.android.AppHost
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.AppLanguage
import iq.almanasa.android.domain.settings.model.DarkThemeEnabled
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.main.MainActivity
import iq.almanasa.android.ui.old_player.AlmanasaPlayerViewModel
import iq.almanasa.android.ui.old_player.CastDialog
import iq.almanasa.android.utils.casting.CastingDevice
import iq.almanasa.android.utils.casting.RemoteControlActivity
import iq.almanasa.android.utils.casting.RemoteControlActivity_GeneratedInjector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** A device declared to the Connect SDK stand-in, found by the app's CastController, cast to and driven. */
@RunWith(RobolectricTestRunner::class)
class CastingTest : StubServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Assigned by start, which every test calls, so stop can tear it down.
     */
    private lateinit var main: ActivityController<*>

    private fun start(devices: String): MainActivity {
        // Discovery reads the property when it starts, so it must be set before launching; the
        // first test later empties it and restarts discovery in the same way.
        System.setProperty("connectsdk.devices", devices)
        main = AppHost.startFromLauncher(app)
        return main.get() as MainActivity
    }

    @After
    fun stop() {
        // The full lifecycle is run down and the looper idled so pending main-thread work finishes
        // before the next test, and the property is cleared so it cannot leak into later tests.
        main.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        System.clearProperty("connectsdk.devices")
    }

    @Test
    fun declaredDevicesAreListedAndDroppedWhenTheyLeave() {
        val controller = start("Living room TV").castController
        // One declared name yields exactly one device, titled with that name and typed as DLNA.
        assertEquals(listOf("Living room TV"), controller.devices.map { it.title })
        assertEquals("DLNA", controller.devices.single().typeName)
        // No Google Play services here: the Cast framework is left out and only Connect SDK devices show.
        assertNull(controller.castContext)

        // Emptying the property and restarting discovery makes the device leave, and the
        // controller's list must empty without restarting the activity.
        System.setProperty("connectsdk.devices", "")
        DiscoveryManager.getInstance().start()
        assertTrue(controller.devices.isEmpty())
    }

    @Test
    fun theChosenDeviceGetsThePlayingChannelAndTheRemoteDrivesIt() {
        val (model, device) = castThePlayingChannel()
        val channel = model.channelState.value!!
        // The device must get the channel's adaptive link, a media path on the stub server,
        // together with the channel's realName as its title.
        assertTrue(channel.adaptiveLink.startsWith("${server.baseUrl()}/media/"))
        assertEquals(channel.adaptiveLink, device.media.url)
        assertEquals(channel.realName, device.media.title)
        assertTrue(device.isPlaying && model.castController.isCasting.value)

        // Robolectric records the started activity instead of launching it, so the remote is built
        // from the recorded intent.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RemoteControlActivity::class.java.name, started.component!!.className)
        val remote = Robolectric.buildActivity(RemoteControlActivity::class.java, started).setup().get()
        // The channel name is filled in after setup, so the test polls for it.
        waitFor { remote.requireViewById<TextView>(R.id.channel_textView).text.isNotEmpty() }
        // The remote names the channel cast, in the app's language.
        assertTrue(remote.requireViewById<TextView>(R.id.channel_textView).text.toString() in listOf(channel.nameAr, channel.nameEn))

        remote.requireViewById<View>(R.id.volUp_imageButton).performClick()
        remote.requireViewById<View>(R.id.mute_imageButton).performClick()
        // One volume-up press leaves the device at 0.6, and the mute press that follows sets mute
        // without changing that volume.
        assertEquals(0.6f, device.volume)
        assertTrue(device.isMute)

        // The power button must clear the device's media, end casting and finish the remote.
        remote.requireViewById<View>(R.id.off_imageView).performClick()
        assertNull(device.media)
        assertFalse(model.castController.isCasting.value)
        assertTrue(remote.isFinishing)
    }

    @Test
    fun stopCastingInTheDialogEndsTheSession() {
        val (model, device) = castThePlayingChannel()
        // While casting, the dialog offers to stop; pressing Stop disconnects and also drops the
        // controller's connectSdkDevice.
        compose.onNodeWithText(app.getString(R.string.txt_stop_casting)).assertExists()
        compose.onNodeWithText(app.getString(R.string.txt_stop)).performClick()
        assertNull(device.media)
        assertFalse(model.castController.isCasting.value)
        assertNull(model.castController.connectSdkDevice)
    }

    /**
     * The old player plays a channel of the TV groups (fetched from the stub server into the
     * database), its cast dialog lists the declared device, and the device is chosen.
     */
    private fun castThePlayingChannel(): Pair<AlmanasaPlayerViewModel, DLNAService> {
        val activity = start("Living room TV")
        // A bare RemoteControlActivity is constructed, not started, only so that Hilt can inject
        // it through the main activity's component and hand over its channelsRepository.
        val repository = RemoteControlActivity().also {
            (activity.generatedComponent() as RemoteControlActivity_GeneratedInjector).injectRemoteControlActivity(it)
        }.channelsRepository
        // The first group with any channels supplies the channel; first() throws if no group has
        // one.
        val playing = runBlocking { repository.groups() }.first { it.channels.isNotEmpty() }.channels.first()

        // The model comes from the activity's own ViewModelProvider, the same instance the
        // activity's pages would get.
        val model = ViewModelProvider(activity)[AlmanasaPlayerViewModel::class.java]
        model.loadChannels(playing.groupId, playing.id)
        waitFor { model.channelState.value != null }
        // The activity's content is replaced by the dialog alone, in English, so the device is
        // found by its title text.
        activity.setContent {
            AlmanasaTheme(darkThemeEnabled = DarkThemeEnabled(true), language = AppLanguage.English) {
                CastDialog(
                    castingDevices = model.castController.devices,
                    isCasting = model.castController.isCasting.value,
                    onDismiss = { model.castDialogVisible = false },
                    deviceSelected = model.castController::castTo,
                    stopCasting = model.castController::disconnect,
                )
            }
        }
        compose.onNodeWithText("Living room TV").performClick()
        compose.waitForIdle()
        // single() fails unless exactly one device is listed; its DLNA capability is where the
        // test reads the media, volume and mute state.
        val device = (model.castController.devices.single() as CastingDevice.ConnectSdk).device
        return model to device.getCapability(DLNAService::class.java)
    }

    private fun waitFor(condition: () -> Boolean) {
        // At most 500 rounds of a looper idle plus a 10 ms sleep, roughly five seconds, run before
        // the test fails.
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
