package iq.almanasa.android.settings

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.AppHost
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.BuildConfig
import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.UserProfile
import iq.almanasa.android.ui.main.MainActivity
import iq.almanasa.android.utils.NavRoute
import iq.almanasa.android.utils.constants.baseUrl
import iq.almanasa.android.utils.custom_types.getLocalized
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The Settings tab's account jobs from the program's start, signed in through the app's flow: the
 * profile from the sign-in server's userinfo and its edit page, the subscription card, the
 * subscribe page and the gift-code dialog, against the stub server. No size qualifier: with one,
 * a Compose Dialog holding a text field never gets idle in Robolectric (robolectric#8460).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAccountTest : StubServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val controllers = mutableListOf<ActivityController<*>>()
    private val isTab = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)

    @After
    fun stop() {
        controllers.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
    }

    private fun openSettings(user: String): MainActivity {
        AppHost.signIn(app, user)
        val activity = AppHost.startFromLauncher(app).also { controllers += it }.get() as MainActivity
        compose.onNode(hasText(activity.getString(R.string.settings)) and isTab).performClick()
        return activity
    }

    /** Waits for the text on screen (the profile comes from the server), scrolling the list to it. */
    private fun waitFor(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text, substring)) }
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /** The activity the page started (the sheet hides first, on the Compose clock). */
    private fun startedActivity(activity: MainActivity): Intent {
        compose.waitUntil(10_000) { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun inDialog(text: String) = compose.onNode(hasText(text) and hasClickAction() and hasAnyAncestor(isDialog()))

    @Test
    fun profileFromUserinfoActiveSubscriptionAndEditAccount() {
        val activity = openSettings("sara")
        waitFor("sara@example.com")
        compose.onNodeWithText("sara").assertExists()
        // Sara's subscription runs to the end of 2099: the card is the active one, with its date.
        waitFor("Expires 31/12/2099")
        compose.onNodeWithText("Premium").assertExists()

        // The options sheet's edit opens the account page, under the server setting.
        compose.onNodeWithContentDescription("More actions").performClick()
        compose.onNode(hasText(UserProfile.EditUserProfile.userOptionName.getLocalized()) and hasClickAction()).performClick()
        val page = startedActivity(activity)
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!, page.dataString!!.startsWith(server.baseUrl() + "/sso."))
    }

    @Test
    fun expiredSubscriptionIsNotActive() {
        val activity = openSettings("layla")
        waitFor(activity.getString(R.string.inactive_subscription))
        compose.onAllNodes(hasText("Expires", substring = true)).assertCountEquals(0)
    }

    @Test
    fun subscribeAndRedeemGiftCodes() {
        val activity = openSettings("omar")
        waitFor(activity.getString(R.string.inactive_subscription))

        // Subscribe opens the payment page, under the server setting.
        waitFor(activity.getString(R.string.subscribe))
        compose.onNode(hasText(activity.getString(R.string.subscribe)) and hasClickAction()).performClick()
        assertEquals(baseUrl(BuildConfig.PaymentUrl), startedActivity(activity).dataString)
        assertTrue(baseUrl(BuildConfig.PaymentUrl).startsWith(server.baseUrl()))

        val redeem = activity.getString(R.string.redeem_gift_code)
        compose.onNode(hasText(redeem) and hasClickAction()).performClick()
        val field = compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog()))

        // The dialog takes 16 characters at most: a longer code is refused as it is typed.
        field.performTextReplacement("12345678901234567")
        field.assert(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString("")))
        // The server's refusals: its error body's type gives the reason.
        for ((code, reason) in listOf("1234" to R.string.invalid_voucher, "GIFT-USED-01" to R.string.voucher_already_used)) {
            field.performTextReplacement(code)
            inDialog(redeem).performClick()
            waitFor(activity.getString(reason))
        }

        // Accepted: the success dialog, then the card turns active until 30 days from now.
        field.performTextReplacement("GIFT-30-DAYS")
        inDialog(redeem).performClick()
        waitFor(activity.getString(R.string.success_redeem_message))
        inDialog(activity.getString(R.string.Close)).performClick()
        waitFor("Expires " + DateTime.now(DateTimeZone.UTC).plusDays(30).toString("dd/MM/yyyy"))
        compose.onAllNodes(hasText(activity.getString(R.string.inactive_subscription))).assertCountEquals(0)
    }

    @Test
    fun headerLinkOpensTheTvLinkPage() {
        val activity = openSettings("omar")
        compose.onNode(hasText("Link TV") and hasClickAction()).performClick()
        compose.waitForIdle()
        assertEquals(NavRoute.TVQRCodeLink.name, activity.navController.currentDestination?.route)
    }
}
