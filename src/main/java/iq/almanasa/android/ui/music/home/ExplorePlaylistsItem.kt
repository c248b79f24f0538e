/*
 * Hands ExplorePlaylistsButton, as an extension on the given item scope, a fresh action that opens
 * the playlist route.
 */
package iq.almanasa.android.ui.music.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class ExplorePlaylistsItem(
    private val controller: NavController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        scope.ExplorePlaylistsButton(OpenPlaylistsAction(controller))
    }
}
