/*
 * Gson model of one genre, with a nullable id and name but an image declared non-null.
 */
package iq.almanasa.android.data.genres.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

data class GenreDto(
    @SerializedName("referenceId")
    val referenceId: Int?,
    @SerializedName("name")
    val name: NameDto?,
    @SerializedName("image")
    val image: ImageDto,
)
