/*
 * Calls MusicCategory on the item scope, passing the same constructor callback for every index.
 */
package iq.almanasa.android.ui.music.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class MusicCategoryRowItem(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        scope.MusicCategory(onClick)
    }
}
