/*
 * Emits MusicCategoryRow for a list item, giving it an album-click action that navigates to the
 * music album detail route.
 */
package iq.almanasa.android.ui.music.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class MusicHomeCategoryRowItem(
    private val controller: NavController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        MusicCategoryRow(onAlbumClick = OpenAlbumDetailAction(controller))
    }
}
