/*
 * Keeps a state list of collections that holds the first three while collapsed and all of them
 * once expanded, switched by collapseOrExpandClicked.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.runtime.toMutableStateList
import iq.almanasa.android.domain.collections.model.mediaCollection.CompactMediaCollection

class VerticalCollectionsScope(private val initialList: List<CompactMediaCollection>) {
	var collapsed = true

	// While collapsed only the first three collections are shown
	val listState = initialList.take(3).toMutableStateList()

	private fun collapse() {
		// minOf handles lists shorter than three: with size 2, the range 2..2 is empty and nothing
		// is removed.
		listState.removeRange(minOf(3, listState.size), listState.size)
		collapsed = true
	}

	private fun expand() {
		listState.addAll(initialList.drop(3))
		collapsed = false
	}

	fun collapseOrExpandClicked() {
		if (collapsed) {
			expand()
		} else {
			collapse()
		}
	}
}
