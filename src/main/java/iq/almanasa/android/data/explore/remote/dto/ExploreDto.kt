/*
 * Gson-mapped explore entry that reuses ImageDto and NameDto from the media package along with
 * GenreDto and OriginalLanguageDto from this package. The release date and parental rating arrive
 * as raw strings, and an integer externalId is kept beside the string id.
 */
package iq.almanasa.android.data.explore.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

data class ExploreDto(
    @SerializedName("externalId") val externalId: Int?,
    @SerializedName("genres") val genres: List<GenreDto>?,
    @SerializedName("id") val id: String?,
    @SerializedName("landscapePoster") val landscapePoster: ImageDto?,
    @SerializedName("name") val name: NameDto?,
    @SerializedName("originalLanguage") val originalLanguage: OriginalLanguageDto?,
    @SerializedName("parentalRating") val parentalRating: String?,
    @SerializedName("portraitPoster") val portraitPoster: ImageDto?,
    @SerializedName("releaseDate") val releaseDate: String?,
    @SerializedName("titleType") val titleType: String?,
    @SerializedName("isPremium") val isPremium: Boolean?
)
