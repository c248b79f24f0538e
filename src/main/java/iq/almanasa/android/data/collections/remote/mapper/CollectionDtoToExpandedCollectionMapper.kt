/*
 * Maps a remote media collection record to the expanded domain form, which carries the
 * collection's titles converted by an injected list mapper. Id, name and image follow the same
 * rules as the compact mapping: a missing id throws, a missing name becomes bilingual placeholder
 * text and a missing image becomes an empty thumbnail string.
 */
package iq.almanasa.android.data.collections.remote.mapper

import iq.almanasa.android.data.collections.remote.dto.MediaCollectionDto
import iq.almanasa.android.data.media.remote.dto.MediaDto
import iq.almanasa.android.domain.collections.model.mediaCollection.ExpandedMediaCollection
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.media.model.CompactMedia
import iq.almanasa.android.utils.custom_types.MultiLangString

import javax.inject.Inject

class CollectionDtoToExpandedCollectionMapper @Inject constructor(
    private val mediaDtoToCompactMediaListMapper: BaseMapper<List<MediaDto>, List<CompactMedia>>
) : BaseMapper<MediaCollectionDto, ExpandedMediaCollection> {
    override fun invoke(input: MediaCollectionDto): ExpandedMediaCollection {
        // Throws IllegalArgumentException with the record in its message when the id is absent.
        val collectionId = requireNotNull(input.id) { "Media Collection id is null -> $input" }
        val title =
            MultiLangString(
                input.name?.localizedName ?: "العنوان مفقود!",
                input.name?.englishName ?: "Title Missing!"
            )
        val thumbnail = input.image?.smallThumb ?: ""
        // A null titles list is passed on as an empty list.
        val media = mediaDtoToCompactMediaListMapper(input.titles.orEmpty())

        return ExpandedMediaCollection(
            id = collectionId,
            title = title,
            thumbnail = thumbnail,
            compactMedia = media,
        )
    }

}
