/*
 * Gson-mapped media collection that combines the description and duration DTOs from this package
 * with name, image and title DTOs from the media package. titlesCount is read as its own field,
 * apart from the titles list, and every field is nullable.
 */
package iq.almanasa.android.data.collections.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.MediaDto
import iq.almanasa.android.data.media.remote.dto.NameDto

data class MediaCollectionDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: NameDto?,
    @SerializedName("description") val description: DescriptionDto?,
    @SerializedName("image") val image: ImageDto?,
    @SerializedName("titles") val titles: List<MediaDto>?,
    @SerializedName("titlesCount") val titlesCount: Int?,
    @SerializedName("duration") val duration: DurationDto?
)
