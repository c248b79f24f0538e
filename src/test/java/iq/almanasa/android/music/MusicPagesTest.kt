/*
 * Signs in a user, starts the app from its launcher, then navigates straight to music routes
 * through the activity's NavController and checks each page's content and its way back. The
 * controller is lazy, so the launch happens on first use inside a test, after the compose rule is
 * in place. open forces that launch, then navigates on the main thread once Compose is idle and
 * waits for it to settle. assertAt compares the current destination with a NavRoute name. Every
 * page but home is opened on top of MusicGenre, so going back has a known page to land on.
 */
package iq.almanasa.android.music

import android.app.Application
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.AppHost
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.ui.main.MainActivity
import iq.almanasa.android.utils.NavRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The music pages, opened at their routes from the program's start (the launcher, the Hilt graph,
 * ContentHost) against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class MusicPagesTest : StubServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Signing in comes before the launch, so the app starts already signed in.
     */
    private val controller by lazy {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppHost.signIn(app, "sara")
        AppHost.startFromLauncher(app)
    }
    private val activity by lazy { controller.get() as MainActivity }

    @After
    fun stop() {
        // Touching the controller here starts the app if the test has not, then runs it through
        // pause, stop and destroy and drains the looper.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private fun open(route: String) {
        // The bare reference forces the lazy launch before navigating.
        activity
        // runOnIdle runs the navigation on the main thread, where the NavController must be
        // called, once Compose is idle.
        compose.runOnIdle { activity.navController.navigate(route) }
        compose.waitForIdle()
    }

    /** The page's first button outside its list (its back arrow): no bottom tab, no list item. */
    private fun firstPageButton() = compose.onAllNodes(
        hasClickAction() and !SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab) and
            !hasAnyAncestor(hasScrollToIndexAction())
    ).onFirst()

    /**
     * Reading the route inside runOnIdle lets any pending navigation settle first.
     */
    private fun assertAt(route: String) =
        compose.runOnIdle { assertEquals(route, activity.navController.currentDestination?.route) }

    @Test
    fun homeOpensGenresGenreAlbumAndPlaylistAndComesBack() {
        open(NavRoute.Music.name)
        // "RNB" appearing shows that the home data has loaded.
        compose.onNodeWithText("RNB").assertExists()
        // The first node with a scroll-to-index action is the page's main list; it is kept and
        // reused for every later scroll on home.
        val list = compose.onAllNodes(hasScrollToIndexAction()).onFirst()

        list.performScrollToNode(hasText("Genres"))
        // After scrolling to Genres, the first "الكل >" link is expected to open the genres list.
        compose.onAllNodesWithText("الكل >").onFirst().performClick()
        assertAt(NavRoute.MusicGenres.name)
        firstPageButton().performClick()
        assertAt(NavRoute.Music.name)

        // Indexes 5 and 8 are fixed positions in the home list, which bring the genre row and then
        // an album row into view; they depend on the order of home's sections.
        list.performScrollToIndex(5)
        compose.onAllNodesWithText("Rap").onFirst().performClick()
        assertAt(NavRoute.MusicGenre.name)
        // This time the system back dispatcher is used rather than a page button.
        compose.runOnIdle { activity.onBackPressedDispatcher.onBackPressed() }
        assertAt(NavRoute.Music.name)

        list.performScrollToIndex(8)
        // A horizontal scroll range marks a row, so the first clickable inside one is taken as an
        // album.
        val horizontal = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(horizontal)).onFirst().performClick()
        assertAt(NavRoute.MusicAlbumDetail.name)
        compose.onAllNodesWithContentDescription("Back").onFirst().performClick()
        assertAt(NavRoute.Music.name)

        list.performScrollToNode(hasText("Explore new playlists"))
        compose.onNodeWithText("Explore new playlists").performClick()
        assertAt(NavRoute.MusicPlaylist.name)
    }

    @Test
    fun genresListsItsGenresAndItsBackArrowPops() {
        // MusicGenre goes on the stack first so the genres page's back arrow has that page to
        // return to.
        open(NavRoute.MusicGenre.name)
        open(NavRoute.MusicGenres.name)
        compose.onNodeWithText("Genres").assertExists()
        // Rap is expected at least twice on the genres page.
        assertTrue(compose.onAllNodesWithText("Rap").fetchSemanticsNodes().size >= 2)
        firstPageButton().performClick()
        assertAt(NavRoute.MusicGenre.name)
    }

    @Test
    fun genreDetailShowsItsHeaderAndAlbumGridAndGoesBack() {
        open(NavRoute.MusicGenre.name)
        compose.onNodeWithText("Discover Pop").assertExists()
        assertTrue(compose.onAllNodesWithText("React").fetchSemanticsNodes().size >= 2)
        compose.runOnIdle { activity.onBackPressedDispatcher.onBackPressed() }
        // Opened directly from the start, MusicGenre goes back to VOD, the page beneath it.
        assertAt(NavRoute.VOD.name)
    }

    @Test
    fun albumDetailShowsItsSongsAndItsBackButtonPops() {
        open(NavRoute.MusicGenre.name)
        open(NavRoute.MusicAlbumDetail.name)
        compose.onNodeWithText("Green Eyed Soul").assertExists()
        compose.onNodeWithText("Overview").assertExists()
        assertTrue(compose.onAllNodesWithText("1. Feed the Machine").fetchSemanticsNodes().isNotEmpty())
        // The songs start below the overview, not over it.
        val overview = compose.onNode(hasText("debut album", substring = true)).fetchSemanticsNode().boundsInRoot
        // The first song's top must not be above the bottom of the overview text.
        assertTrue(compose.onAllNodesWithText("1. Feed the Machine").onFirst().fetchSemanticsNode().positionInRoot.y >= overview.bottom)
        compose.onAllNodesWithContentDescription("Back").onFirst().performClick()
        assertAt(NavRoute.MusicGenre.name)
    }

    @Test
    fun playlistShowsItsTagsAndSongsAndItsBackButtonPops() {
        open(NavRoute.MusicGenre.name)
        open(NavRoute.MusicPlaylist.name)
        compose.onNodeWithText("Popular Songs").assertExists()
        compose.onNodeWithText("View more").assertExists()
        // Index 11 scrolls past the tags to reach the songs.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(11)
        compose.onAllNodesWithText("1. Feed the Machine").onFirst().assertExists()
        firstPageButton().performClick()
        assertAt(NavRoute.MusicGenre.name)
    }
}
