/*
 * Checks how signed-in calls behave when the stored tokens no longer work. Each test signs in
 * "sara" through AppHost, then edits what PersistentTokenStorage holds before making a call.
 * userinfo builds an OkHttp client around the application's AlmanasaAuthorizationInterceptor and
 * runs the request on a new single-thread executor, so the test thread only polls the result. The
 * tests compare stored tokens before and after: a refresh replaces both tokens, a refresh answer
 * with no refresh token keeps the old one, a refused refresh clears storage and the logged-in
 * start, and a failed TV-page refresh is tried again once the server is back.
 */
package iq.almanasa.android.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.AlmanasaApp
import iq.almanasa.android.AppHost
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.BuildConfig
import iq.almanasa.android.data.remote.api.AlmanasaAuthorizationInterceptor
import iq.almanasa.android.player.hiltModel
import iq.almanasa.android.ui.auth.AppAuthHandler
import iq.almanasa.android.ui.auth.ApplicationStateManager
import iq.almanasa.android.ui.auth.PersistentTokenStorage
import iq.almanasa.android.ui.main.MainActivity
import iq.almanasa.android.ui.tv.TVPageViewModel
import iq.almanasa.android.utils.NavRoute
import iq.almanasa.android.utils.constants.baseUrl
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The app's interceptor, SessionManager and AuthProcess against the stand-in's userinfo. */
@RunWith(RobolectricTestRunner::class)
class AuthorizedCallsTest : StubServerTest() {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each use calls getInstance again instead of keeping the instance seen when the
     * test object was built.
     */
    private val storage get() = PersistentTokenStorage.getInstance()

    /** A call as the app makes it, off the main thread, whose refresh finishes on the main thread. */
    private fun userinfo(): Int {
        // The interceptor gets the application's own sessionManager, so any refresh it triggers
        // reads and writes the same tokens the tests check through storage.
        val client = OkHttpClient.Builder()
            .addInterceptor(AlmanasaAuthorizationInterceptor((app as AlmanasaApp).sessionManager)).build()
        val request = Request.Builder()
            .url(baseUrl(BuildConfig.AlmanasaSsoApiBaseUrl) + "userinfo").build()
        // A new executor for each call; the Callable returns only the status code, and use closes
        // the response.
        val call = Executors.newSingleThreadExecutor().submit(Callable { client.newCall(request).execute().use { it.code } })
        // The lambda yields null until the future is done, so get() never blocks here.
        return AppHost.waitFor("the call") { call.takeIf { it.isDone }?.get() }
    }

    /**
     * Only the access token is spoiled and the refresh token stays good, so the 200 together with
     * the changed tokens shows a refresh happened inside the first call.
     */
    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheNextCallSendsTheNewOne() {
        AppHost.signIn(app, "sara")
        val signedIn = storage.loadTokens()!!
        storage.saveTokens(signedIn.copy(accessToken = "expired"))

        assertEquals(200, userinfo())
        val refreshed = storage.loadTokens()!!
        assertNotEquals(signedIn.refreshToken, refreshed.refreshToken)
        assertNotEquals("expired", refreshed.accessToken)

        // The second call also gets 200 and leaves storage exactly as the refresh left it, so it
        // sent the new access token without refreshing again.
        assertEquals(200, userinfo())
        assertEquals(refreshed, storage.loadTokens())
    }

    @Test
    fun aRefreshAnswerWithoutARefreshTokenKeepsTheStoredOne() {
        AppHost.signIn(app, "sara")
        val signedIn = storage.loadTokens()!!
        // Needs the metadata that the sign-in loaded (the !! fails otherwise); the response built
        // below carries an access token and no refresh token.
        val request = TokenRequest.Builder(ApplicationStateManager.getInstance(app).metadata!!, AppAuthHandler.CLIENT_ID)
            .setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken(signedIn.refreshToken).build()
        // A new state manager, as after a restart: the tokens are only in storage.
        ApplicationStateManager().saveTokens(TokenResponse.Builder(request).setAccessToken("renewed").build())
        // Expected is the signed-in set with only the access token replaced: the refresh token and
        // every other field come from storage.
        assertEquals(signedIn.copy(accessToken = "renewed"), storage.loadTokens())
    }

    @Test
    fun aRefusedRefreshSignsTheUserOutAndTheCallStaysRefused() {
        AppHost.signIn(app, "sara")
        // Both tokens are replaced, so the call is refused and the refresh that follows fails too.
        storage.saveTokens(storage.loadTokens()!!.copy(accessToken = "expired", refreshToken = "revoked"))

        assertEquals(401, userinfo())
        assertNull(storage.loadTokens())
        // The logged_in flag is cleared too: the app starts at pre-login.
        val main = AppHost.startFromLauncher(app)
        // The start route is read before teardown; destroying the activity and idling the looper
        // lets its pending work finish before the next test.
        val start = (main.get() as MainActivity).navController.currentDestination?.route
        main.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        assertEquals(NavRoute.PreLogin.name, start)
    }

    @Test
    fun theTvPagesTokenRefreshThatFailsIsTriedAgain() {
        AppHost.signIn(app, "sara")
        val main = AppHost.startFromLauncher(app)
        val states = (app as AlmanasaApp).authProcess.aStateManager
        // Waits for the metadata the start fetches, so clearing it below is what forces the
        // refresh to go to the server.
        AppHost.waitFor("the start's metadata") { states.metadata }
        // The sign-in server, unreachable and its metadata not cached, fails the TV page's first refresh.
        val port = serverDown()
        states.metadata = null
        (main.get() as MainActivity).hiltModel<TVPageViewModel>()
        // The failure shows up as an entry under the "Crashlytics" log tag; the wait ends at the
        // first one.
        AppHost.waitFor("the failed refresh") { ShadowLog.getLogsForTag("Crashlytics").firstOrNull() }
        serverBack(port)
        // A new sign-in puts known tokens in storage; any later change from that set shows that
        // the retried refresh ran.
        AppHost.signIn(app, "sara")
        val signedIn = storage.loadTokens()!!
        AppHost.waitFor("the refresh tried again") { storage.loadTokens()?.takeIf { it != signedIn } }
        main.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
