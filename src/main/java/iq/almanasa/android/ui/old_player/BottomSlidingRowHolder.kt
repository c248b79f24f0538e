/*
 * Pairs an index with a function that builds an item's composable content in a LazyItemScope.
 */
package iq.almanasa.android.ui.old_player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

data class BottomSlidingRowHolder(
    val index:Int,
    val content: LazyItemScope.(index: Int) -> @Composable (() -> Unit)
)
