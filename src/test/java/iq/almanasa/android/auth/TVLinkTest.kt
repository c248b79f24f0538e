/*
 * Covers linking a TV. The first test signs in, navigates to the QR route, then moves to the
 * typed-code page and drives its text field and button. The second test builds QRCodeActivity
 * directly with a user_code extra and reads the URL its WebView last loaded. Every activity
 * started is added to controllers, and stop() tears each one down after the test.
 */
package iq.almanasa.android.auth

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.AppHost
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.R
import iq.almanasa.android.ui.main.MainActivity
import iq.almanasa.android.ui.qrcode_auth.QRCodeActivity
import iq.almanasa.android.utils.NavRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Link a TV: the QR page from its route, the typed code, and the verification page a code opens. */
@RunWith(RobolectricTestRunner::class)
class TVLinkTest : StubServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Filled by each test as it starts an activity; stop() walks through it after every test.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /** Activities left running would keep their work going into the next test classes. */
    @After
    fun stop() {
        // Each activity is paused, stopped and destroyed, then the main looper runs whatever they
        // posted.
        controllers.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun qrPageAsksForTheCameraAndItsButtonOpensTheTypedCodeWhereOnlyEightCharactersConnect() {
        AppHost.signIn(app, "sara")
        // Added to controllers so that stop() tears it down.
        val main = AppHost.startFromLauncher(app).also { controllers += it }.get() as MainActivity
        main.navController.navigate(NavRoute.TVQRCodeLink.name)
        // Idling the main looper lets the navigation and the new page's composition happen before
        // the checks.
        ShadowLooper.idleMainLooper()
        compose.onNodeWithText(app.getString(R.string.txt_qrcode_main_title)).assertExists()
        // Entering the QR page must request exactly one permission, the camera.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(main).lastRequestedPermission?.requestedPermissions?.toList())
        // Clears the activities started so far, so the null check below sees only what the first
        // Connect click starts.
        shadowOf(app).clearNextStartedActivities()

        compose.onNodeWithText(app.getString(R.string.txt_manuallycode_topbar)).performClick()
        assertEquals(NavRoute.TVManuallyCodeLink.name, main.navController.currentDestination?.route)
        // Seven characters: the click must show the snackbar and start nothing.
        compose.onNode(hasSetTextAction()).performTextInput("abcd123")
        // The button is found by its literal English text, not by a string resource.
        compose.onNodeWithText("Connect with my TV").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5_000) {
            compose.onAllNodesWithText(app.getString(R.string.txt_snackbar_manuallycode_message)).fetchSemanticsNodes().isNotEmpty()
        }
        assertNull(shadowOf(app).nextStartedActivity)

        // Appends to the text already typed, giving eight characters; the extra below is
        // "abcd1234", the two inputs joined.
        compose.onNode(hasSetTextAction()).performTextInput("4")
        compose.onNodeWithText("Connect with my TV").performSemanticsAction(SemanticsActions.OnClick)
        // This start is read from the main activity's shadow, while the check above read the
        // application's.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(QRCodeActivity::class.java.name, started.component!!.className)
        assertEquals("abcd1234", started.getStringExtra("user_code"))
    }

    /** A code, scanned (the QR page starts the same intent with the analyser's value) or typed. */
    @Test
    fun codeOpensTheVerificationPageForItUnderTheServerSetting() {
        val intent = android.content.Intent(app, QRCodeActivity::class.java).putExtra("user_code", "abcd1234")
        // setup() runs the activity through creation, start and resume; it is added to controllers
        // for teardown.
        val activity = Robolectric.buildActivity(QRCodeActivity::class.java, intent).setup().also { controllers += it }.get()
        ShadowLooper.idleMainLooper()
        val webView = findWebView(activity.window.decorView)!!
        // The code is shown upper-cased and split into two groups of four, "abcd1234" becoming
        // "ABCD-1234", on a path under the server's base URL.
        assertEquals(
            "${server.baseUrl()}/sso.tvservice.example/auth/realms/tvrealm/device?user_code=ABCD-1234",
            shadowOf(webView).lastLoadedUrl
        )
    }

    /**
     * A depth-first search in child order that returns the first WebView it finds, or null when
     * the tree has none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
