/*
 * Builds the home screen layout from the remote response, converting each view-type section
 * according to its viewType string. Slider and ExpandedCollection sections give one entry per
 * collection through the expanded mapper. A CompactCollection section gives a single vertical list
 * of compact collections under a fixed bilingual heading. Unknown view types are dropped. After
 * the results are flattened into one list, only the first slider is kept.
 */
package iq.almanasa.android.data.collections.remote.mapper

import iq.almanasa.android.data.collections.remote.dto.HomeCollectionsDto
import iq.almanasa.android.data.collections.remote.dto.MediaCollectionDto
import iq.almanasa.android.data.collections.remote.dto.ViewTypeDto
import iq.almanasa.android.domain.collections.model.HomeCollections
import iq.almanasa.android.domain.collections.model.mediaCollection.CompactMediaCollection
import iq.almanasa.android.domain.collections.model.mediaCollection.ExpandedMediaCollection
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.custom_types.MultiLangString

import javax.inject.Inject

class HomeCollectionsDtoToHomeCollectionsMapper @Inject constructor(
    private val collectionDtoToCompactCollectionMapper: BaseMapper<MediaCollectionDto, CompactMediaCollection>,
    private val collectionDtoToExpandedCollectionMapper: BaseMapper<MediaCollectionDto, ExpandedMediaCollection>,
) : BaseMapper<HomeCollectionsDto, HomeCollections> {

    /**
     * Each collection becomes its own Slider entry, so a section with three collections yields
     * three sliders before invoke filters them down to the first.
     */
    private fun dtoToSliderViewType(viewTypeDto: ViewTypeDto) =
        viewTypeDto.collections.orEmpty().map { HomeCollections.ViewType.Slider(collectionDtoToExpandedCollectionMapper(it)) }

    private fun dtoToVerticalCollectionsListViewType(viewTypeDto: ViewTypeDto): List<HomeCollections.ViewType.VerticalCollectionsList> {
        val collections =
            viewTypeDto.collections.orEmpty().map { collectionDtoToCompactCollectionMapper(it) }
        // The single list entry is wrapped in a List so this result has the same shape as the
        // other two conversions and can be flattened with them.
        return listOf(
            HomeCollections.ViewType.VerticalCollectionsList(
                collections, MultiLangString("المجموعات", "Collections")
            )
        )
    }

    private fun dtoToHorizontalListViewType(viewTypeDto: ViewTypeDto) =
        viewTypeDto.collections.orEmpty().map {
            HomeCollections.ViewType.HorizontalMediaList(
                collectionDtoToExpandedCollectionMapper(
                    it
                )
            )
        }

    override fun invoke(input: HomeCollectionsDto): HomeCollections {
        val sections = input.viewTypes.orEmpty().mapNotNull {
            // The match is exact and case-sensitive. Any other value maps to null, which
            // mapNotNull removes.
            when (it.viewType) {
                "Slider" -> dtoToSliderViewType(it)
                "CompactCollection" -> dtoToVerticalCollectionsListViewType(
                    it
                )

                "ExpandedCollection" -> dtoToHorizontalListViewType(it)
                else -> null
            }
        }.flatten()

        // Only the first slider is kept; all other view types are kept as they are.
        val viewTypes = mutableListOf<HomeCollections.ViewType>()
        // Order is kept. For sections [Slider A, list L, Slider B] the result is [A, L]. On each
        // slider, the none check scans the list built so far.
        sections.forEach {
            if (viewTypes.none { vt -> vt is HomeCollections.ViewType.Slider }
                && it is HomeCollections.ViewType.Slider)
                viewTypes.add(it)
            if (it !is HomeCollections.ViewType.Slider) {
                viewTypes.add(it)
            }
        }

        return HomeCollections(viewTypes)
    }
}
