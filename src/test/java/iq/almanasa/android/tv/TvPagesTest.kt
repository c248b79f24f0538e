/*
 * Drives the live-TV screens under Robolectric against the stub server inherited from
 * StubServerTest. Each test signs in, starts the app from the launcher, and then opens the TV tab
 * or navigates to the schedule route. Every interaction goes through the Compose semantics tree,
 * using matchers for tabs, the vertical page, horizontal rows and category chips. Lists load
 * asynchronously, so the helpers poll with waitUntil instead of asserting at once. Player launches
 * are checked by reading the next intent recorded by the application shadow and decoding its JSON
 * extras with Gson.
 */
package iq.almanasa.android.tv

import android.app.Activity
import android.app.Application
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.click
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import iq.almanasa.android.AppHost
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.R
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.ui.main.MainActivity
import iq.almanasa.android.ui.player.PlayerActivity
import iq.almanasa.android.utils.NavRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

/** The live-TV screens as the program runs them: from the launcher, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TvPagesTest : StubServerTest() {
    /**
     * An empty compose rule launches nothing itself; it finds the compositions of whatever
     * activity AppHost starts, so the tests run the real launcher flow.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Assigned by openTv or directly by the schedule test; stop() reads it after every test, so
     * each test has to set it first.
     */
    private lateinit var controller: ActivityController<out Activity>
    /**
     * A getter, so it always follows the current controller; the cast throws if the launcher
     * started an activity other than MainActivity.
     */
    private val activity get() = controller.get() as MainActivity

    /**
     * Requiring Role.Tab keeps a bottom-bar label from matching the same text elsewhere on screen.
     */
    private val isTab = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
    /**
     * Only the page's vertical scroll container has both a vertical range and scroll-to-node;
     * onNode(page) fails if zero or several nodes match.
     */
    private val page = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasScrollToNodeAction()
    /**
     * Any horizontally scrolling list, such as the slider or the category chip row.
     */
    private val row = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
    /**
     * A getter, so tr reads the locale when the matcher is used; the slider is recognised as the
     * row that contains the "Sport HD" card.
     */
    private val sliderRow get() = row and hasAnyDescendant(hasText(tr("Sport HD", "الرياضة HD")))

    // A category chip (channel cards show the category's name too)
    private fun chip(name: String) = hasText(name) and hasClickAction() and hasAnyAncestor(row)

    /**
     * Tears the activity down in lifecycle order, then idles the main looper so callbacks posted
     * during teardown run before the next test.
     */
    @After
    fun stop() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Waiting for the slider's "Sport HD" card is the sign that the TV page has loaded; every TV
     * test that calls this starts from that state.
     */
    private fun openTv() {
        controller = AppHost.run { signIn(app, "sara"); startFromLauncher(app) }
        compose.onNode(hasText(app.getString(R.string.tv)) and isTab).performClick()
        waitFor(hasText(tr("Sport HD", "الرياضة HD")))
    }

    /**
     * With gone false, it waits until at least one node matches; with gone true, until none does.
     * Either way it throws after 10 s.
     */
    private fun waitFor(matcher: SemanticsMatcher, gone: Boolean = false) = compose.waitUntil(10_000) {
        compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty() == gone
    }

    // The page's lists load on their own threads: scrolls until the node has come
    private fun scrollTo(matcher: SemanticsMatcher) = compose.waitUntil(10_000) {
        // performScrollToNode throws while the target is not yet in the page; runCatching turns
        // that into false, so waitUntil tries again.
        runCatching { compose.onNode(page).performScrollToNode(matcher) }.isSuccess
    }

    // An ad that comes in above the node (the page's, the channel grid's) moves it along: scrolls
    // to it and clicks until the click finds it
    private fun scrollToAndClick(matcher: SemanticsMatcher) = compose.waitUntil(10_000) {
        // The scroll and the click share one runCatching, so a click that misses because the node
        // moved re-runs both steps.
        runCatching {
            compose.onNode(page).performScrollToNode(matcher)
            compose.onNode(matcher).performSemanticsAction(SemanticsActions.OnClick)
        }.isSuccess
    }

    // The catalogue's names in the language the app runs in
    private fun tr(en: String, ar: String) = if (Locale.getDefault().language == "ar") ar else en

    /**
     * Null when the nav controller has no current destination.
     */
    private fun route() = activity.navController.currentDestination?.route

    @Test
    fun tvTabShowsSliderCategoriesAndTheFirstEightChannels() {
        openTv()
        compose.onNode(hasText(app.getString(R.string.txt_tv_popular))).assertExists()
        // The chip matcher needs a horizontal-row ancestor, so a channel card showing the category
        // name is not matched.
        scrollTo(chip(tr("Kids", "أطفال")))
        compose.onNode(chip(tr("All", "الكل"))).assertExists()
        scrollTo(hasText(tr("Kids Tales", "حكايات الأطفال")))
        // "Kids Tales" is reachable on the home page but "Kids Learn" is not shown there; the
        // all-channels test finds it on the full list.
        compose.onNode(hasText(tr("Kids Learn", "تعلم الأطفال"))).assertDoesNotExist()
        scrollTo(hasText(app.getString(R.string.txt_see_all_channels)))
    }

    @Test
    fun freeSliderChannelOpensThePlayerWithTheSliderList() {
        openTv()
        // Taps the "News One" card inside the slider row.
        clickSlider(compose, activity, sliderRow, tr("News One", "الأخبار الأولى"))
        compose.waitForIdle()

        // The application shadow records the intents passed to startActivity; nextStartedActivity
        // takes the next one.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("101", intent.getStringExtra("id"))
        assertTrue(intent.getStringExtra("poster")!!.startsWith(server.baseUrl()))
        assertEquals("slider", intent.getStringExtra("list_type"))
        // A slider launch sends an empty tv_list and passes its channels in slider_list instead.
        assertEquals("", intent.getStringExtra("tv_list"))
        // current_position is the tapped channel's index in slider_list: "101" is at index 1 of
        // 103, 101, 105.
        assertEquals(1, intent.getIntExtra("current_position", -1))
        val sliders = Gson().fromJson(intent.getStringExtra("slider_list"), Array<TVSlider>::class.java)
        assertEquals(listOf("103", "101", "105"), sliders.map { it.id })
    }

    @Test
    fun allChannelsButtonPagesEveryChannelAndACategoryShowsItsOwn() {
        openTv()
        // Uses scrollToAndClick because the button can shift while the page is still loading.
        scrollToAndClick(hasText(app.getString(R.string.txt_see_all_channels)) and hasClickAction())
        waitFor(hasText(tr("News One", "الأخبار الأولى")))
        assertEquals(NavRoute.tvAllChannel, route())
        scrollTo(hasText(tr("Kids Learn", "تعلم الأطفال")))
        // The tenth channel, past the home's nine, opens the player with the grid's list, where its index is.
        scrollTo(hasText(tr("Kids Games", "ألعاب الأطفال")))
        // A real touch click instead of the OnClick semantics action, because the card tells taps
        // from double taps.
        compose.onNode(hasText(tr("Kids Games", "ألعاب الأطفال")) and hasClickAction()).performTouchInput { click() }
        // A tap is told from a double tap once the double tap's time has gone, on the composition's clock.
        compose.mainClock.advanceTimeBy(1000)
        compose.waitForIdle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("110", intent.getStringExtra("id"))
        // Zero-based: index 9 is the tenth channel, and tv_list[9] holds the same id, "110".
        assertEquals(9, intent.getIntExtra("current_position", -1))
        assertEquals("110", Gson().fromJson(intent.getStringExtra("tv_list"), Array<TVChannels>::class.java)[9].id)

        // Returns to the TV home; the wait for "Sport HD" confirms the home is composed again
        // before the chip is used.
        activity.navController.popBackStack()
        waitFor(hasText(tr("Sport HD", "الرياضة HD")))
        scrollToAndClick(chip(tr("Sport", "رياضة")))
        // Choosing the Sport chip filters the page: "News 24" disappears, "Sport Plus" remains,
        // and the see-all button is not shown for a category.
        waitFor(hasText(tr("News 24", "أخبار 24")), gone = true)
        scrollTo(hasText(tr("Sport Plus", "الرياضة بلس")))
        compose.onNode(hasText(app.getString(R.string.txt_see_all_channels))).assertDoesNotExist()
    }

    @Test
    fun pullToRefreshFailsToTheErrorPageAndRetryLoadsAgain() {
        openTv()
        // serverBack is later given the port that serverDown returned.
        val port = serverDown()
        // Pull-to-refresh while the server is down leads to the error page with its retry button.
        compose.onNode(page).performTouchInput { swipeDown() }
        waitFor(hasText(app.getString(R.string.txt_retry)))

        serverBack(port)
        compose.onNode(hasText(app.getString(R.string.txt_retry)) and hasClickAction()).performClick()
        waitFor(hasText(tr("Sport HD", "الرياضة HD")))
    }

    @Test
    fun scheduleListsTheMatchesByLeagueAndACardExpandsAndCollapses() {
        // Goes straight to NavRoute.schedule through the nav controller instead of through the UI.
        controller = AppHost.run { signIn(app, "sara"); startFromLauncher(app) }
        activity.navController.navigate(NavRoute.schedule)
        // League headers appear first with their matches collapsed, so the "Falcons" match is
        // absent.
        waitFor(hasText("National League"))
        compose.onNode(hasText(app.getString(R.string.txt_schedule))).assertExists()
        compose.onNode(hasText("National Cup")).assertExists()
        compose.onNode(hasText("Falcons")).assertDoesNotExist()

        // Clicking the league header expands it to show "Falcons" and "Eagles"; "Sharks" stays
        // absent.
        compose.onNode(hasText("National League") and hasClickAction()).performClick()
        waitFor(hasText("Falcons"))
        compose.onNode(hasText("Eagles")).assertExists()
        compose.onNode(hasText("Sharks")).assertDoesNotExist()

        // A second click on the same header collapses it again.
        compose.onNode(hasText("National League") and hasClickAction()).performClick()
        waitFor(hasText("Falcons"), gone = true)
    }

}
