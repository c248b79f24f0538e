/*
 * Calls MusicGenre on the item scope; whatever the index, the action navigates to the genre route.
 */
package iq.almanasa.android.ui.music.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class GenreItem(
    private val controller: NavController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        scope.MusicGenre(OpenGenreAction(controller))
    }
}
