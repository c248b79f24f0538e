package iq.almanasa.android.data.collections.remote.dto

import fc.b_2
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.MediaDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * titlesCount is declared separately from titles, and nothing here keeps it equal to titles.size.
 * Either one may be null on its own.
 */
data class MediaCollectionDto(
    @b_2("id") val id: String?,
    @b_2("name") val name: NameDto?,
    @b_2("description") val description: DescriptionDto?,
    @b_2("image") val image: ImageDto?,
    @b_2("titles") val titles: List<MediaDto>?,
    @b_2("titlesCount") val titlesCount: Int?,
    @b_2("duration") val duration: DurationDto?
)
