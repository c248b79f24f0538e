/*
 * Gson model of a media item in list responses; every field is nullable, so missing JSON keys
 * leave nulls.
 */
package iq.almanasa.android.data.media.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.genres.remote.dto.GenreDto

data class MediaDto(
    @SerializedName("image")
    val image: ImageDto?,
    @SerializedName("portraitPoster")
    val portraitPoster: ImageDto?,
    @SerializedName("genres")
    val genres: List<GenreDto>?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("titleType")
    val titleType: String?,
    @SerializedName("releaseDate")
    val releaseDate: String?,
    @SerializedName("name")
    val name: NameDto?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isPremium")
    val isPremium: Boolean?,
)
