/*
 * Maps a remote media collection record to the compact domain card, using an injected mapper for
 * its duration. A missing id throws. A missing name, image or titles list falls back to bilingual
 * placeholder text, an empty thumbnail string or an empty preview list. A missing duration becomes
 * Duration.ZERO.
 */
package iq.almanasa.android.data.collections.remote.mapper

import iq.almanasa.android.data.collections.remote.dto.DurationDto
import iq.almanasa.android.data.collections.remote.dto.MediaCollectionDto
import iq.almanasa.android.domain.collections.model.mediaCollection.CompactMediaCollection
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.orZero

import java.time.Duration

import javax.inject.Inject

class CollectionDtoToCompactCollectionMapper @Inject constructor(
    private val durationDtoToDurationMapper: BaseMapper<DurationDto, Duration>
) : BaseMapper<MediaCollectionDto, CompactMediaCollection> {

    override fun invoke(input: MediaCollectionDto): CompactMediaCollection {
        // requireNotNull throws IllegalArgumentException with the whole record in its message, so
        // a collection without an id stops the mapping instead of producing a card.
        val id = requireNotNull(input.id) { "Media Collection id is null -> $input" }
        val title =
            MultiLangString(
                input.name?.localizedName ?: "العنوان مفقود!",
                input.name?.englishName ?: "Title Missing!"
            )
        val thumbnail = input.image?.smallThumb ?: ""
        // Only the first three titles are read, and those without a small thumbnail are dropped.
        // If the second of three titles has no image, the list holds two URLs.
        val previewImageUrls = input.titles.orEmpty().take(3).mapNotNull { it.image?.smallThumb }
        val titlesCount = input.titlesCount.orZero
        // The duration mapper is only called when a duration record exists.
        val duration = if (input.duration != null) {
            durationDtoToDurationMapper(input.duration)
        } else Duration.ZERO

        return CompactMediaCollection(
            id = id,
            title = title,
            thumbnail = thumbnail,
            initialMediaThumbnails = previewImageUrls,
            videosCount = titlesCount,
            duration = duration
        )
    }
}
