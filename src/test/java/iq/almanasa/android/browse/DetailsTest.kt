/*
 * Opens the details screens through BrowseTest's open, scrollTo and named helpers, and named
 * accepts each name in English or in Arabic. The first test checks a movie's details and cast, and
 * that Watch now starts VodPlayerActivity with the title's extras. The second checks that a failed
 * load shows Retry and loads once the server is back. The third checks that a series lists three
 * episodes, that an episode click passes episode, series and season extras, and that the expand
 * button opens the episodes sheet. The last checks that the all-episodes page groups episodes by
 * season and switches season on a chip click. Player starts are read from the application's
 * shadow.
 */
package iq.almanasa.android.browse

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import iq.almanasa.android.R
import iq.almanasa.android.ui.player.VodPlayerActivity
import iq.almanasa.android.utils.NavRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A title's details, its watch-now and episode clicks, and the all-episodes page. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class DetailsTest : BrowseTest() {
    @Test
    fun movieDetailsShowTheTitleWithItsCastAndWatchNowStartsThePlayer() {
        open(NavRoute.toMovieDetails("m1"))
        compose.waitUntilAtLeastOneExists(named("The Long Road", "الطريق الطويل"), 10_000)
        // Scrolls the page's list until it holds Adam; Karim Saleh is then expected to be in the
        // tree without a further scroll.
        scrollTo(named("Adam", "آدم"))
        compose.onNode(named("Karim Saleh", "كريم صالح")).assertExists()

        compose.onNodeWithText(app.getString(R.string.movie_detail_watch_now)).performClick()
        // The application's shadow records the start, whatever context made it.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(VodPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("m1", started.getStringExtra("title_id"))
        // The title passed to the player may be in either language.
        assertTrue(started.getStringExtra("video_title") in setOf("The Long Road", "الطريق الطويل"))
        // The default is true, so false here means the extra was set to false.
        assertEquals(false, started.getBooleanExtra("episode_type", true))
        assertTrue(started.getStringExtra("episode")!!.isNotEmpty())
    }

    @Test
    fun detailsThatFailedToLoadLoadOnRetry() {
        // Reading activity starts the lazy controller: it signs in and launches the app before the
        // server goes down.
        activity
        // The home page has already loaded when the server stops, so only the details call fails.
        compose.waitUntilAtLeastOneExists(named("Featured", "مميز"), 10_000)
        val port = serverDown()
        open(NavRoute.toMovieDetails("m1"))
        compose.waitUntilAtLeastOneExists(hasText(app.getString(R.string.txt_retry)), 10_000)

        serverBack(port)
        // Only the clickable node with the Retry text is clicked, leaving aside any other node
        // showing the same word.
        compose.onNode(hasText(app.getString(R.string.txt_retry)) and hasClickAction()).performClick()
        compose.waitUntilAtLeastOneExists(named("The Long Road", "الطريق الطويل"), 10_000)
    }

    @Test
    fun aSeriesShowsItsFirstThreeEpisodesAndAnEpisodeStartsThePlayerWithIt() {
        open(NavRoute.toMovieDetails("s1"))
        compose.waitUntilAtLeastOneExists(named("Tigris Tales", "حكايات دجلة"), 10_000)
        // The episodes come from a second call, after the series' name.
        scrollTo(named("The Boat", "القارب"))
        // The episodes sheet (hidden, below the page) lists the same episodes.
        compose.onAllNodes(named("The Bridge", "الجسر")).onFirst().assertExists()
        compose.onAllNodes(named("Flood", "الفيضان")).onFirst().assertExists()
        // A fourth episode, Dry Season, must not be shown anywhere.
        compose.onAllNodes(named("Dry Season", "موسم الجفاف")).assertCountEquals(0)

        // An episode's thumbnail takes the click; the topmost drawn (one out of sight has empty
        // bounds) is the page's first episode.
        val thumbnails = compose.onAllNodes(hasClickAction() and hasAnySibling(named("The Boat", "القارب")))
        // Drops nodes with empty bounds and takes the one nearest the top. For example, with
        // bounds empty, top 620 and top 1800, the node at 620 is clicked through its own action.
        thumbnails[thumbnails.fetchSemanticsNodes().withIndex().filter { !it.value.boundsInRoot.isEmpty }
            .minBy { it.value.boundsInRoot.top }.index]
            .performSemanticsAction(SemanticsActions.OnClick)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(VodPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("s1", started.getStringExtra("title_id"))
        assertEquals(true, started.getBooleanExtra("episode_type", false))
        // The extras are checked by text: the episode carries The Bridge, the series carries
        // Flood, and the season carries 2022.
        assertTrue(started.getStringExtra("episode")!!.contains("The Bridge"))
        assertTrue(started.getStringExtra("series_details")!!.contains("Flood"))
        assertTrue(started.getStringExtra("season_info")!!.contains("2022"))

        // The button under the episodes, found by its word, opens the sheet (whose title comes last).
        val sheetTitle = compose.onAllNodesWithText(app.getString(R.string.txt_series_details_episode)).onLast()
        sheetTitle.assertIsNotDisplayed()
        // The expand button lies below the episodes, so the list is scrolled to it before its
        // click action runs.
        scrollTo(hasText(app.getString(R.string.txt_expand)))
        compose.onNodeWithText(app.getString(R.string.txt_expand)).performSemanticsAction(SemanticsActions.OnClick)
        // The sheet counts as opened once its title is drawn on screen.
        compose.waitUntil(10_000) { sheetTitle.isDisplayed() }
    }

    @Test
    @Config(qualifiers = "h2400dp") // tall enough to draw ten episodes at once
    fun allEpisodesShowTheChosenSeason() {
        // Each season heading has no click action, while the season chip with the same text has
        // one: this is how the two are told apart.
        open(NavRoute.toAllEpisodes("s1"))
        compose.waitUntilAtLeastOneExists(named("Homecoming", "العودة"), 10_000)
        // Each season's episodes stand under one heading (the season chips take the clicks).
        val season = app.getString(R.string.txt_episode_season)
        compose.onAllNodes(hasText("$season 1") and !hasClickAction()).assertCountEquals(1)
        compose.onAllNodes(hasText("$season 2") and !hasClickAction()).assertCountEquals(1)
        // Clicking the season 2 chip must drop The Bridge and bring Flood.
        compose.onNode(hasText("$season 2") and hasClickAction()).performClick()
        compose.waitUntilDoesNotExist(named("The Bridge", "الجسر"), 10_000)
        compose.waitUntilAtLeastOneExists(named("Flood", "الفيضان"), 10_000)

        // A season of more than a page of episodes stands under one heading too, and lists its last.
        open(NavRoute.toAllEpisodes("s2"))
        // The Critic is found without any scroll, and there must still be only one season 1
        // heading.
        compose.waitUntilAtLeastOneExists(named("Ep 10", "حلقة 10"), 10_000)
        compose.onNode(named("The Critic", "الناقد")).assertExists()
        compose.onAllNodes(hasText("$season 1") and !hasClickAction()).assertCountEquals(1)
        // The scroll runs in the list that holds The Critic, not just the first scrollable node,
        // and must reach Ep 21 within the wait.
        scrollTo(named("Ep 21", "حلقة 21"), hasScrollToNodeAction() and hasAnyDescendant(named("The Critic", "الناقد")))
    }
}
