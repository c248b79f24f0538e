/*
 * Signs in, starts the app, and then plays the roles of the server and of the system. Push
 * messages are built from a data map, always with the same notification title and body, and handed
 * to a newly built FcmService. Notification taps arrive as new intents to MainActivity. Outcomes
 * are read from the NavController's destination, Robolectric's record of started activities, or
 * text on screen. receive idles the main looper and Compose after each message so its effects are
 * visible before the checks.
 */
package iq.almanasa.android.notifications

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import iq.almanasa.android.AppHost
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.fcm.FcmService
import iq.almanasa.android.ui.main.MainActivity
import iq.almanasa.android.ui.player.PlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Push messages delivered to FcmService and notification taps delivered to MainActivity, as the server and the system would. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : StubServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    // Started in each test, after the compose rule, which then finds the main screen.
    private val main by lazy { AppHost.signIn(app, "sara"); AppHost.startFromLauncher(app) }
    /**
     * A getter, so the instance is read from the controller each time it is used.
     */
    private val activity get() = main.get() as MainActivity

    @After
    fun stop() {
        main.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private fun receive(vararg data: Pair<String, String>) {
        // The bare reference forces the sign-in and launch before the service runs.
        main
        Robolectric.buildService(FcmService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf(*data), RemoteMessage.Notification("News", "A new season is out")))
        ShadowLooper.idleMainLooper()
        compose.waitForIdle()
    }

    @Test
    fun receivedMessagesGoWhereTheirTypeSays() {
        receive("type" to "Promo", "contentId" to "101", "Url" to "https://example.com")
        // A Promo message must start no activity and leave the app on the vod route.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("vod", activity.navController.currentDestination?.route)

        receive("type" to "TV", "contentId" to "101")
        // A TV message starts PlayerActivity, passing contentId as the "id" extra.
        val player = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component?.className)
        assertEquals("101", player.getStringExtra("id"))

        receive("type" to "Simple")
        // A Simple message shows its notification body inside the app.
        compose.onNodeWithText("A new season is out").assertExists()
    }

    @Test
    fun aVodMessageOpensThatTitlesDetails() {
        receive("type" to "VOD", "contentId" to "m1")
        val entry = activity.navController.currentBackStackEntry!!
        // Only the route's part before its query is compared, and the title id is read from the
        // entry's arguments.
        assertEquals("movie_details", entry.destination.route?.substringBefore('?'))
        assertEquals("m1", entry.arguments?.getString("titleId"))
    }

    @Test
    fun aTappedSiteNotificationOpensItsUrl() {
        // A type that names no NotificationType is taken as none.
        main.newIntent(Intent(app, MainActivity::class.java).putExtra("type", "Promo"))
        // After the unrecognized type, a Site tap must open its Url with an ACTION_VIEW intent.
        main.newIntent(Intent(app, MainActivity::class.java).putExtra("type", "Site").putExtra("Url", "https://example.com/offer"))
        ShadowLooper.idleMainLooper()
        compose.waitForIdle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/offer", opened.dataString)
    }
}
