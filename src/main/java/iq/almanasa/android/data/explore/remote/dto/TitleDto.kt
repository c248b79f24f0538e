/*
 * Gathers a title's catalogue data from JSON: its identifiers, image, name, genres, original
 * language, parental rating, release date and type.
 */
package iq.almanasa.android.data.explore.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * The rating, release date and type stay raw strings, and nothing here parses them, so callers
 * must interpret their formats.
 */
data class TitleDto(
    @SerializedName("externalId") val externalId: Int?,
    @SerializedName("genres") val genres: List<GenreDto>?,
    @SerializedName("id") val id: String?,
    @SerializedName("image") val image: ImageDto?,
    @SerializedName("name") val name: NameDto?,
    @SerializedName("originalLanguage") val originalLanguage: OriginalLanguageDto?,
    @SerializedName("parentalRating") val parentalRating: String?,
    @SerializedName("releaseDate") val releaseDate: String?,
    @SerializedName("titleType") val titleType: String?,
)
