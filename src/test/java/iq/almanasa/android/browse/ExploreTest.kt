/*
 * Exercises the explore tab through one long session against the stub server's titles: it opens
 * with the search field focused, switches to the Series category, searches, leaves for a title and
 * comes back, searches for something with no match and then clears the field. Each title is given
 * in both its English and Arabic form. Every step waits up to ten seconds for a title to appear or
 * disappear, because results arrive after the action rather than at once.
 */
package iq.almanasa.android.browse

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import iq.almanasa.android.R
import iq.almanasa.android.utils.NavRoute
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The explore tab and its search bar against the stub server's titles. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ExploreTest : BrowseTest() {
    @Test
    fun exploreShowsTheCategoryGridAndSearchFindsTitlesOrShowsTheEmptyStateUntilCleared() {
        // With the flag passed as true, the text field is expected to hold focus as soon as the
        // first titles show, which the next lines check.
        open(NavRoute.toExplore(true))
        compose.waitUntilAtLeastOneExists(named("The Long Road", "الطريق الطويل"), 10_000)
        compose.onNode(hasSetTextAction()).assertIsFocused()

        compose.onNode(named("Series", "مسلسلات")).performClick()
        // Waiting for the movie to vanish before looking for the series shows that the category
        // replaced the grid rather than adding to it.
        compose.waitUntilDoesNotExist(named("The Long Road", "الطريق الطويل"), 10_000)
        compose.waitUntilAtLeastOneExists(named("Tigris Tales", "حكايات دجلة"), 10_000)

        compose.onNode(hasSetTextAction()).performTextInput("kitchen")
        // Typing alone does not search; the IME action submits the query.
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitUntilDoesNotExist(named("Tigris Tales", "حكايات دجلة"), 10_000)
        compose.waitUntilAtLeastOneExists(named("Baghdad Kitchen", "مطبخ بغداد"), 10_000)

        // Back from a title, the bar shows the query kept, and the search key keeps it.
        open(NavRoute.toMovieDetails("m1"))
        // The text field disappearing confirms the details page has replaced explore before going
        // back.
        compose.waitUntilDoesNotExist(hasSetTextAction(), 10_000)
        activity.navController.popBackStack()
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.onNode(hasSetTextAction()).assert(hasText("kitchen"))

        // Text input appends, so the query becomes "kitchen zzz", which no title matches.
        compose.onNode(hasSetTextAction()).performTextInput(" zzz")
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitUntilAtLeastOneExists(hasText(app.getString(R.string.txt_no_search_result_title)), 10_000)

        // Clearing the search brings back the chosen category's grid.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.waitUntilAtLeastOneExists(named("Tigris Tales", "حكايات دجلة"), 10_000)
    }
}
