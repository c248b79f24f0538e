/*
 * Drives the Settings tab of a launched MainActivity through Compose semantics on a 360x800dp
 * Robolectric screen. start signs a user in and launches from the launcher, openSettings taps the
 * Settings tab and waits for the subtitles entry, and click scrolls to a label before tapping its
 * clickable node. Each launched ActivityController goes into controllers so stop can tear it down
 * after the test. The language test checks layout direction and the title handed to the player,
 * switches language, and rebuilds the activity from the restart intent it starts; the subtitle
 * test stores a size and checks it is shown again.
 */
package iq.almanasa.android.settings

import android.app.Application
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.AppHost
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.AppLanguage
import iq.almanasa.android.domain.settings.model.SubtitleSize
import iq.almanasa.android.ui.main.MainActivity
import iq.almanasa.android.ui.settings.SubtitlesSettingsTab
import iq.almanasa.android.utils.NavRoute
import iq.almanasa.android.utils.custom_types.getLocalized
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The Settings tab from the program's start: the real page, SettingsViewModel and the Hilt graph
 * against the stub server, omar (no subscription) signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SettingsPageTest : StubServerTest() {
    /**
     * createEmptyComposeRule sets no content of its own; it finds whatever Compose hierarchy the
     * activities launched by start put on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Kept in launch order: the language test removes index 0, the first activity, and appends the
     * rebuilt one, so controllers.last() is the activity under test.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * Matches nodes whose semantics role is Tab, so a tab label is told apart from the same text
     * elsewhere on the page.
     */
    private val isTab = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)

    @After
    fun stop() {
        // Each controller goes through pause, stop and destroy, then the main looper is idled so
        // the posted teardown work runs before the next test.
        controllers.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Signing in comes before the launch so the activity starts with a session; the controller is
     * recorded before get() returns the activity, and the cast requires the launcher to resolve to
     * MainActivity.
     */
    private fun start(): MainActivity = AppHost.signIn(app, "omar").let { AppHost.startFromLauncher(app).also { controllers += it }.get() as MainActivity }

    private fun openSettings(activity: MainActivity) {
        // The tab is found by its localized label plus the Tab role, so the lookup works in either
        // app language.
        compose.onNode(hasText(activity.getString(R.string.settings)) and isTab).performClick()
        // Waiting for the subtitles entry makes sure the settings list has composed its rows
        // before any of them is clicked.
        scrollTo(activity.getString(R.string.txt_subtitles_settings))
    }

    private fun click(text: String) {
        scrollTo(text)
        // Scrolling first brings a lazily composed row into the tree; requiring a click action
        // picks the clickable node that carries the text.
        compose.onNode(hasText(text) and hasClickAction()).performClick()
    }

    /** Scrolls the settings list to the text, once the list holds it. */
    private fun scrollTo(text: String) = compose.waitUntil(5000) {
        // performScrollToNode throws while no scrollable node holds the text; runCatching turns
        // that into false, so waitUntil retries until it succeeds or 5 seconds pass.
        runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text)) }.isSuccess
    }

    /** Left to right, the VOD tab (the first) stands left of the Settings tab (the last). */
    private fun leftToRight(activity: MainActivity): Boolean {
        // boundsInRoot.left is the tab's left edge in root coordinates; in a right-to-left layout
        // the first tab is drawn at the right, so its left edge is the larger.
        fun left(tab: Int) = compose.onNode(hasText(activity.getString(tab)) and isTab).fetchSemanticsNode().boundsInRoot.left
        return left(R.string.vod) < left(R.string.settings)
    }

    /** The name that m1's watch now hands the player, in the theme's language. */
    private fun watchNowTitle(activity: MainActivity): String? {
        activity.navController.navigate(NavRoute.toMovieDetails("m1"))
        // The movie title may load in either language, so the wait accepts both, for up to 10
        // seconds.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("The Long Road") or hasText("الطريق الطويل")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(activity.getString(R.string.movie_detail_watch_now)) and hasClickAction()).performClick()
        // Robolectric records the started player intent rather than launching it;
        // nextStartedActivity returns and removes it, and the title is read from its video_title
        // extra.
        return shadowOf(activity).nextStartedActivity.getStringExtra("video_title")
    }

    @Test
    fun appLanguageIsStoredAndSetsTheDirectionAndNames() {
        val activity = start()
        // Arabic, the stored default: right to left, names in Arabic.
        assertFalse(leftToRight(activity))
        assertEquals("الطريق الطويل", watchNowTitle(activity))
        openSettings(activity)
        click(activity.getString(R.string.txt_app_language))
        // Several clickable nodes can carry the English title; onLast taps the last of them in the
        // tree.
        compose.onAllNodes(hasText(AppLanguage.English.languageTitle.getLocalized()) and hasClickAction()).onLast().performClick()

        // The activity restarts itself in the new language.
        compose.waitUntil(5000) { ShadowLooper.idleMainLooper(); shadowOf(activity).peekNextStartedActivity() != null }
        val restart = shadowOf(activity).nextStartedActivity
        // Reading the language straight from the use cases shows the choice was stored, not only
        // displayed.
        assertEquals(AppLanguage.English, runBlocking { activity.settingsUseCases.getAppLanguage() })
        // The old activity at index 0 is torn down by hand so only the rebuilt one remains for the
        // compose rule.
        controllers.removeAt(0).pause().stop().destroy()
        // Robolectric does not launch started activities, so the restart is carried out here by
        // building MainActivity from its intent.
        controllers += Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        ShadowLooper.idleMainLooper()
        // Literal English labels show the rebuilt activity resolves its strings in the new
        // language.
        compose.onNode(hasText("VOD") and isTab).assertExists()
        compose.onNode(hasText("Settings") and isTab).assertExists()
        val english = controllers.last().get() as MainActivity
        assertTrue(leftToRight(english))
        assertEquals("The Long Road", watchNowTitle(english))
    }

    @Test
    fun subtitleSizeIsStoredAndShownAgain() {
        val activity = start()
        openSettings(activity)
        click(SubtitlesSettingsTab.Size.title.getLocalized())
        val large = SubtitleSize.Large.title.getLocalized()
        compose.onNodeWithText(large).performClick()
        // The click stores the size asynchronously; polling the use case until it returns Large
        // confirms the write reached storage.
        compose.waitUntil(5000) { runBlocking { activity.settingsUseCases.getSubtitleSize() } == SubtitleSize.Large }

        // Away and back: the row and the sheet show the stored size.
        compose.onNode(hasText(activity.getString(R.string.vod)) and isTab).performClick()
        openSettings(activity)
        compose.onAllNodesWithText(large).onFirst().assertExists()
    }
}
