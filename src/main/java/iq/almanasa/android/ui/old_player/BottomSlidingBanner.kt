/*
 * Keeps row holders in the order they were added and gives each one's composable content by
 * position, and the count to iterate with a LazyItemScope.
 */
package iq.almanasa.android.ui.old_player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

data class BottomSlidingBanner(var title: String = "", private val holders: MutableList<BottomSlidingRowHolder> = mutableListOf()){
    fun item(holder: BottomSlidingRowHolder) {
        holders.add(holder)
    }

    fun getContent(index: Int, scope: LazyItemScope): @Composable () -> Unit {
        return holders[index].content(scope, index)
    }

    fun getItemsCount(): Int = holders.size
}
