package iq.almanasa.android.tv

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import iq.almanasa.android.AppHost
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.R
import iq.almanasa.android.player.hiltModel
import iq.almanasa.android.player.onMain
import iq.almanasa.android.player.waitUntil
import iq.almanasa.android.ui.main.MainActivity
import iq.almanasa.android.ui.player.PlayerActivity
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.tv.ads.AdsViewModel
import iq.almanasa.android.utils.NavRoute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Clicks a channel in the TV page's slider once the slider's ad has answered: the ad comes after
 * the first channel and moves the others along (TvHomeJobsTest and TvPagesTest).
 */
internal fun clickSlider(compose: ComposeTestRule, activity: MainActivity, sliderRow: SemanticsMatcher, name: String) {
    // The slider asks for its ad from an effect that runs once the slider is drawn.
    compose.waitForIdle()
    val ad = ViewModelProvider(activity.navController.currentBackStackEntry!!)["YOUR_EPOM_PLACEMENT_KEY", AdsViewModel::class.java]
    waitUntil("the slider's ad") { ad.viewModelScope.coroutineContext.job.children.none() }
    // Scrolled, the row may no longer show its first channel: it is kept by its node.
    val slider = compose.onNode(sliderRow).fetchSemanticsNode().id
    val inSlider = SemanticsMatcher("the slider") { it.id == slider }
    compose.onNode(inSlider).performScrollToNode(hasText(name))
    compose.onNode(hasText(name) and hasClickAction() and hasAnyAncestor(inSlider)).performClick()
}

/** The TV home's favourites, premium channel with its voucher, and ad, as the program runs them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TvHomeJobsTest : StubServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var controller: ActivityController<out Activity>
    private val activity get() = controller.get() as MainActivity

    private val isTab = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
    private val page = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasScrollToNodeAction()
    private val row = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
    private val sportHd get() = tr("Sport HD", "الرياضة HD")
    private val newsOne get() = tr("News One", "الأخبار الأولى")
    private val sliderRow get() = row and hasAnyDescendant(hasText(sportHd))

    // The TV page's ad: its image and close button, the page's only clickables without a word
    private val noWord = SemanticsMatcher("has no word") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
    }
    private val adPart = hasClickAction() and noWord and !hasAnyAncestor(row) and
        !hasAnyDescendant(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text))

    @After
    fun stop() {
        DateTimeUtils.setCurrentMillisSystem()
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private fun openTv(user: String) {
        controller = AppHost.run { signIn(app, user); startFromLauncher(app) }
        compose.onNode(hasText(app.getString(R.string.tv)) and isTab).performClick()
        waitFor(hasText(sportHd))
    }

    private fun waitFor(matcher: SemanticsMatcher, gone: Boolean = false) = compose.waitUntil(10_000) {
        compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty() == gone
    }

    private fun scrollTo(matcher: SemanticsMatcher) =
        compose.waitUntil(10_000) { runCatching { compose.onNode(page).performScrollToNode(matcher) }.isSuccess }

    private fun tr(en: String, ar: String) = if (Locale.getDefault().language == "ar") ar else en

    private fun nextStarted(): Intent {
        compose.waitUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun thePlayersFavouriteShowsOnTheRowAndTheGridRemovesIt() {
        openTv("sara")
        clickSlider(compose, activity, sliderRow, newsOne)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, nextStarted()).setup()
        val playerModel = player.get().hiltModel<TvPlayerPageViewModel>()
        waitUntil("the channel") { playerModel.player.playbackState == Player.STATE_READY }
        playerModel.onFavouritePressed()
        onMain("the favourite") { playerModel.getStreamCollectionsUseCase.isFavouriteChannel("101").first { it } }
        player.pause().stop().destroy()

        val favourites = hasText(app.getString(R.string.txt_your_favourite))
        scrollTo(favourites)
        // A favourite card names its channel in the layout direction's language (TVChannel.name),
        // the other cards in the locale's.
        val favourite = hasText("News One") or hasText("الأخبار الأولى")
        val favouriteRow = row and hasAnyDescendant(favourite) and !hasAnyDescendant(hasText(sportHd))
        waitFor(favourite and hasAnyAncestor(favouriteRow))
        // A tap has the server check the channel, then opens the player on the favourites, however
        // long the check takes: the tap waits on the composition's clock, the check on the network.
        // The card is its poster; the names under it are not part of it (slider cards have theirs).
        val card = SemanticsMatcher("a poster without words") {
            SemanticsProperties.ContentDescription in it.config && SemanticsProperties.Text !in it.config
        }
        compose.onNode(card and hasClickAction() and hasAnyAncestor(favouriteRow)).performSemanticsAction(SemanticsActions.OnClick)
        compose.mainClock.advanceTimeBy(1000)
        advanceUntil("the player") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("fav", shadowOf(app).nextStartedActivity.getStringExtra("list_type"))

        compose.onNode(hasText("See all", substring = true) and hasClickAction()).performClick()
        waitFor(hasContentDescription("More actions"))
        assertEquals(NavRoute.tvAllFavouriteChannel, activity.navController.currentDestination?.route)
        compose.onNode(favourite).assertExists()
        compose.onNode(hasContentDescription("More actions")).performClick()
        compose.onNode(hasText(app.getString(R.string.txt_remove)) and hasClickAction()).performClick()
        waitFor(favourite, gone = true)

        activity.navController.popBackStack()
        waitFor(hasText(sportHd))
        compose.onNode(favourites).assertDoesNotExist()
    }

    // A Compose Dialog keeps Compose from getting idle in Robolectric, so while one shows the test
    // reads the windows' semantics and runs their actions itself, as the rule would.
    private fun nodes(view: View?): List<SemanticsNode> = when (view) {
        // A window not laid out yet has no semantics root.
        is ViewRootForTest -> runCatching { all(view.semanticsOwner.rootSemanticsNode) }.getOrDefault(emptyList())
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun dialog() = nodes(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
    private fun dialogTexts() = dialog().flatMap { it.texts() }
    private fun List<SemanticsNode>.click(text: String) =
        first { text in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

    private fun redeem(code: String) {
        dialog().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        dialog().click(app.getString(R.string.redeem_gift_code))
    }

    // While a dialog shows, the compose clock is moved on here, frame by frame.
    private fun advanceUntil(what: String, done: () -> Boolean) = waitUntil(what) {
        compose.mainClock.advanceTimeByFrame()
        done()
    }

    @Test
    fun aPremiumChannelWithoutSubscriptionAsksForACodeAndAVoucherUnlocksIt() {
        openTv("omar")
        clickSlider(compose, activity, sliderRow, sportHd)
        // The message comes in the theme's language (the layout direction's).
        val message = listOf("This channel needs an active subscription", "هذه القناة تحتاج إلى اشتراك فعال")
        advanceUntil("the message and the redeem dialog") {
            nodes(activity.window.decorView).flatMap { it.texts() }.any { it in message } &&
                app.getString(R.string.redeem_description) in dialogTexts()
        }
        assertNull(shadowOf(app).nextStartedActivity)

        redeem("GIFT-USED-01")
        advanceUntil("why the code was refused") { app.getString(R.string.voucher_already_used) in dialogTexts() }

        redeem("GIFT-30-DAYS")
        advanceUntil("the subscription's success") {
            dialogTexts().containsAll(listOf(app.getString(R.string.success_redeem_message), "Premium"))
        }
        dialog().click(app.getString(R.string.Close))
        advanceUntil("the dialogs to close") { dialog().isEmpty() }

        nodes(activity.window.decorView).click(sportHd)
        advanceUntil("the player") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("103", intent.getStringExtra("id"))
    }

    @Test
    fun theTvPagesAdOpensItsLinkOnClickAndItsButtonClosesIt() {
        openTv("sara")
        val key = "d40aa763c160c15bf0afd9fc8869f510"
        val ads = ViewModelProvider(activity.navController.currentBackStackEntry!!)[key, AdsViewModel::class.java]
        waitUntil("the page's ad") { ads.ads.value != null }
        // The slider's ad, after its first channel, opens its link the same way.
        val sliderAd = hasClickAction() and noWord and hasAnyAncestor(sliderRow)
        waitFor(sliderAd)
        compose.onAllNodes(sliderAd)[0].performSemanticsAction(SemanticsActions.OnClick)
        assertEquals("${server.baseUrl()}/media/ad-slider.html", nextStarted().dataString)
        // The page's ad is the list's third item, the channels' own ad comes later.
        compose.onNode(page).performScrollToIndex(2)
        waitFor(adPart)
        // The image's click: its creative may not be drawn yet (Coil loads it on its own threads).
        compose.onAllNodes(adPart)[0].performSemanticsAction(SemanticsActions.OnClick)
        assertEquals("${server.baseUrl()}/media/ad-tv.html", nextStarted().dataString)

        // Closed, the page draws no ad for the placement (the list's next ad may come into view).
        compose.onAllNodes(adPart)[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { ads.ads.value == null }
    }

    @Test
    fun aPlacementShowsItsAdOnceADay() {
        controller = AppHost.run { signIn(app, "sara"); startFromLauncher(app) }
        val key = "d40aa763c160c15bf0afd9fc8869f510"
        fun visit(name: String): AdsViewModel {
            val model = ViewModelProvider(activity)[name, AdsViewModel::class.java]
            model.getEpomAds(key)
            waitUntil("the ad's rule") { model.viewModelScope.coroutineContext.job.children.none() }
            return model
        }
        assertNotNull(visit("first").ads.value)
        assertNull(visit("same day").ads.value)
        DateTimeUtils.setCurrentMillisOffset(TimeUnit.HOURS.toMillis(25))
        assertEquals("${server.baseUrl()}/media/ad-tv.png", visit("next day").ads.value?.creative)
    }
}
