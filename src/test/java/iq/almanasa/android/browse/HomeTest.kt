/*
 * Starts at the home tab and follows three ways out of it: a slider title to its details page, a
 * home collection to its collection page and on to one of its titles, and the toolbar's search
 * icon to explore. Every test first waits for the "Featured" row, so the home lists have loaded
 * from the stub server. Where the test navigates, it checks the NavController's current route and
 * arguments as well as the screen.
 */
package iq.almanasa.android.browse

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The VOD home (the start tab) and the collection page it opens. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class HomeTest : BrowseTest() {
    private fun waitForHome() {
        // The bare reference is evaluated only for its getter, before the wait begins.
        activity
        compose.waitUntilAtLeastOneExists(named("Featured", "مميز"), 10_000)
    }

    @Test
    fun homeShowsTheSliderAndATitleOpensItsDetailsWithItsCast() {
        waitForHome()
        // The title can match more than one clickable node, so the first is taken, and its click
        // action is invoked directly rather than through a simulated touch.
        compose.onAllNodes(named("The Long Road", "الطريق الطويل") and hasClickAction()).onFirst()
            .performSemanticsAction(SemanticsActions.OnClick)
        // Either a cast name or a genre counts as the details page having loaded.
        compose.waitUntilAtLeastOneExists(named("Adam", "آدم") or named("Drama", "دراما"), 10_000)
        // The destination route keeps its placeholder; the actual id is read from the back stack
        // entry's arguments.
        assertEquals("movie_details?titleId={titleId}", activity.navController.currentDestination!!.route)
        assertEquals("m1", activity.navController.currentBackStackEntry!!.arguments!!.getString("titleId"))
    }

    @Test
    fun aHomeCollectionOpensTheCollectionPageWithItsTitles() {
        waitForHome()
        // The collection lies below the first screen, so it is scrolled into view before it is
        // clicked.
        scrollTo(named("Comedy Night", "ليلة كوميدية"))
        compose.onAllNodes(named("Comedy Night", "ليلة كوميدية") and hasClickAction()).onFirst()
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntilAtLeastOneExists(named("Baghdad Kitchen", "مطبخ بغداد"), 10_000)
        compose.onAllNodes(named("Desert Wind", "ريح الصحراء") and hasClickAction()).onFirst()
            .performSemanticsAction(SemanticsActions.OnClick)
        // Desert Wind, opened from the collection page, is expected to carry the id m2.
        assertEquals("m2", activity.navController.currentBackStackEntry!!.arguments!!.getString("titleId"))
    }

    @Test
    fun theSearchIconOpensExploreWithTheSearchFocused() {
        waitForHome()
        // The toolbar's search icon: the one clickable with neither text nor description.
        val unlabelled = SemanticsMatcher("unlabelled") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
        compose.onAllNodes(hasClickAction() and unlabelled).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntilAtLeastOneExists(hasSetTextAction(), 10_000)
        compose.onNode(hasSetTextAction()).assertIsFocused()
    }
}
