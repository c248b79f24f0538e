package iq.almanasa.android.music

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.AppHost
import iq.almanasa.android.ui.main.MainActivity
import iq.almanasa.android.utils.NavRoute
import iq.almanasa.stubs.StubServer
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
class MusicPagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start(0).also { System.setProperty("almanasa.server", it.baseUrl()) }
    private val controller by lazy {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppHost.signIn(app, "sara")
        AppHost.startFromLauncher(app)
    }
    private val activity by lazy { controller.get() as MainActivity }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        server.stop()
    }

    private fun open(route: String) {
        activity
        compose.runOnIdle { activity.navController.navigate(route) }
        compose.waitForIdle()
    }

    private fun assertAt(route: String) =
        compose.runOnIdle { assertEquals(route, activity.navController.currentDestination?.route) }

    @Test
    fun genreDetailShowsItsHeaderAndAlbumGridAndGoesBack() {
        open(NavRoute.MusicGenre.name)
        compose.onNodeWithText("Discover Pop").assertExists()
        assertTrue(compose.onAllNodesWithText("React").fetchSemanticsNodes().size >= 2)
        compose.runOnIdle { activity.onBackPressedDispatcher.onBackPressed() }
        assertAt(NavRoute.VOD.name)
    }

    @Test
    fun albumDetailShowsItsSongsAndItsBackButtonPops() {
        open(NavRoute.MusicAlbumDetail.name)
        compose.onNodeWithText("Green Eyed Soul").assertExists()
        compose.onNodeWithText("Overview").assertExists()
        assertTrue(compose.onAllNodesWithText("1. Feed the Machine").fetchSemanticsNodes().isNotEmpty())
        compose.onAllNodesWithContentDescription("Back").onFirst().performClick()
        assertAt(NavRoute.VOD.name)
    }

    @Test
    fun playlistShowsItsTagsAndSongsAndItsBackButtonPops() {
        open(NavRoute.MusicPlaylist.name)
        compose.onNodeWithText("Popular Songs").assertExists()
        compose.onNodeWithText("View more").assertExists()
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(11)
        compose.onAllNodesWithText("1. Feed the Machine").onFirst().assertExists()
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        assertAt(NavRoute.VOD.name)
    }
}
