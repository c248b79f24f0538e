/*
 * Checks the app's entry point: the test application is AlmanasaApp, and the launcher intent
 * resolves to MainActivity. After signing in and starting from the launcher, the bottom bar shows
 * the VOD, TV, Explore and Settings tabs and no Music tab.
 */
package iq.almanasa.android.ui.main

import android.app.Application
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.AlmanasaApp
import iq.almanasa.android.AppHost
import iq.almanasa.android.R
import iq.almanasa.android.StubServerTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : StubServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val isTab = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)

    @Test
    fun launcherStartsMainActivityWithTheBottomTabs() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(AlmanasaApp::class.java, app.javaClass)
        // Checks only the launcher intent's component; the activity itself is started from the
        // launcher below.
        assertEquals(MainActivity::class.java.name, AppHost.launcherIntent(app).component!!.className)

        AppHost.signIn(app, "sara")
        val controller = AppHost.startFromLauncher(app)
        // Each label must belong to a node with Role.Tab, not just any text on screen.
        for (tab in listOf(R.string.vod, R.string.tv, R.string.explore, R.string.settings)) {
            compose.onNode(hasText(app.getString(tab)) and isTab).assertExists()
        }
        compose.onNode(hasText(app.getString(R.string.music)) and isTab).assertDoesNotExist()
        // There is no @After here, so the activity is torn down inline and the looper idled before
        // the test ends.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
