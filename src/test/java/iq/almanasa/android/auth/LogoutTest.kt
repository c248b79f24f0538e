/*
 * Checks sign-out from start to finish: the end-session page through the browser, then the view
 * model's local logout, then the screen. userinfo calls the server directly with HttpURLConnection
 * and a bearer header, so it shows whether the server still accepts a token, with no app
 * interceptor involved. The 200 before the end-session step shows the token was live, and the 401
 * after shows the server ended the session. The test then checks the UI: the logout snackbar
 * appears with no tabs, and it goes away once snackbarLogoutState turns false.
 */
package iq.almanasa.android.auth

import android.app.Activity
import android.app.Application
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.AppHost
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.R
import iq.almanasa.android.ui.auth.ApplicationStateManager
import iq.almanasa.android.ui.auth.AuthenticatedViewModel
import iq.almanasa.android.ui.auth.PersistentTokenStorage
import iq.almanasa.android.ui.main.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.openid.appauth.EndSessionResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogoutTest : StubServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun userinfo(token: String): Int {
        val connection = URL("${server.baseUrl()}/sso.streaming.example/auth/realms/main/protocol/openid-connect/userinfo")
            .openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        // Reading responseCode sends the request; the connection is closed once the code is in
        // hand.
        return connection.responseCode.also { connection.disconnect() }
    }

    @Test
    fun logoutEndsTheSessionClearsTokensAndFlagAndShowsTheMessageOnce() {
        // The app's start fetches the sign-in server's metadata off the main thread: the sign-out
        // (on the main thread) finds it, after a restart too.
        AppHost.waitFor("the sign-in server's metadata") { ApplicationStateManager.getInstance(app).metadata }
        AppHost.signIn(app, "sara")
        val activity = AppHost.startFromLauncher(app).get() as MainActivity
        // The view model is taken from the activity's own ViewModelProvider, scoped to that
        // activity.
        val model = ViewModelProvider(activity)[AuthenticatedViewModel::class.java]
        val token = PersistentTokenStorage.getInstance().loadTokens()!!.accessToken!!
        assertEquals(200, userinfo(token))

        // The end-session page with the id_token_hint, through AppAuth and the browser.
        val result = AppHost.browse(model.startLogout()!!)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // A non-null EndSessionResponse means the result carries AppAuth's end-session answer.
        assertNotNull(EndSessionResponse.fromIntent(result.resultData))
        assertEquals(401, userinfo(token))
        // logout is a suspend function, so it runs in runBlocking against the activity's
        // preference storage.
        runBlocking { model.logout(activity.dataStorePreferenceStorage) }

        assertNull(PersistentTokenStorage.getInstance().loadTokens())
        // Only the first value the isLoggedIn flow emits is checked.
        assertFalse(runBlocking { activity.dataStorePreferenceStorage.isLoggedIn().first() })
        val message = app.getString(R.string.txt_snackbar_logout_message)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(message)).fetchSemanticsNodes().isNotEmpty() }
        // The Tab role tells the VOD tab apart from the same word anywhere else, so its absence
        // means the signed-out screen is showing.
        compose.onNode(hasText(app.getString(R.string.vod)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
            .assertDoesNotExist()
        // The message must first appear, then the state must turn false, then the message must be
        // gone, each within its own time limit.
        compose.waitUntil(15_000) { model.snackbarLogoutState.value == false }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(message)).fetchSemanticsNodes().isEmpty() }
    }
}
