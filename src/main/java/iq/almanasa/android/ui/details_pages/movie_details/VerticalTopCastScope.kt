/*
 * Shows the first three cast entries of a list and switches between those and the full list on
 * each click.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import iq.almanasa.android.domain.moviedatails.model.Cast

class VerticalTopCastScope(private val initialList: List<Cast>) {
    var collapsed = true
    val listState: SnapshotStateList<Cast> =
        initialList.take(3).toMutableStateList()

    private fun collapse() {
        // Removes everything after the first three entries. With three or fewer entries, minOf
        // makes this an empty range, so nothing is removed.
        listState.removeRange(minOf(3, listState.size), listState.size)
        collapsed = true
    }

    private fun expand() {
        listState.addAll(initialList.drop(3))
        collapsed = false
    }

    /**
     * Because it alternates on collapsed, expand only runs while three entries are showing, so the
     * rest is never appended twice.
     */
    fun collapseOrExpandClicked() {
        Log.d("collapsed::2", "$collapsed")
        when (collapsed) {
            true -> expand()
            else -> collapse()
        }
    }
}
