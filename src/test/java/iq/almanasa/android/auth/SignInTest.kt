/*
 * Starting signed out, checks that the pre-login screen shows no tabs and that its login button
 * starts AuthActivity. It then checks that signing in through that activity brings up the tabs and
 * stores tokens marked as logged in. The started activity is read from the main activity's shadow,
 * and the sign-in is completed from that intent.
 */
package iq.almanasa.android.auth

import android.app.Application
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.AppHost
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.R
import iq.almanasa.android.ui.auth.AuthActivity
import iq.almanasa.android.ui.auth.PersistentTokenStorage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest : StubServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Matches only nodes with the Tab role, so the VOD word in other places does not count as a
     * tab.
     */
    private val isTab = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)

    @Test
    fun signedOutStartSignsInThroughAuthActivityAndShowsTheTabs() {
        val main = AppHost.startFromLauncher(app)
        compose.onNode(hasText(app.getString(R.string.vod)) and isTab).assertDoesNotExist()
        // The button's own action: under Robolectric the logo's Coil painter never loads, so the
        // unsized logo pushes the button below the window, out of reach of a touch.
        compose.onNodeWithText(app.getString(R.string.txt_login)).performSemanticsAction(SemanticsActions.OnClick)
        // Takes the activity the button's click started from the main activity's shadow.
        val started = shadowOf(main.get()).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, started.component!!.className)

        // The sign-in is completed from the intent the button started, not from the application.
        AppHost.signIn(started, "sara")
        // Waits up to 10 seconds for the VOD tab to appear.
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText(app.getString(R.string.vod)) and isTab).fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals(true, PersistentTokenStorage.getInstance().loadTokens()!!.isLogged)
    }
}
