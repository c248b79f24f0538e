/*
 * Models home screen content as an ordered list of rows, each a sealed ViewType: a horizontal
 * media strip, a slider, or a titled list of compact collections.
 */
package iq.almanasa.android.domain.collections.model

import iq.almanasa.android.domain.collections.model.mediaCollection.CompactMediaCollection
import iq.almanasa.android.domain.collections.model.mediaCollection.ExpandedMediaCollection
import iq.almanasa.android.utils.custom_types.HasEmptyState
import iq.almanasa.android.utils.custom_types.MultiLangString

data class HomeCollections(
    val data: List<ViewType>
) : HasEmptyState {

    /**
     * Empty means no rows at all; a row whose own list is empty still counts as content.
     */
    override fun isEmpty() = data.isEmpty()

    sealed interface ViewType {
        data class HorizontalMediaList(val data: ExpandedMediaCollection) : ViewType

        data class VerticalCollectionsList(
            val data: List<CompactMediaCollection>,
            val title: MultiLangString
        ) : ViewType

        data class Slider(val data: ExpandedMediaCollection) : ViewType

    }

}
