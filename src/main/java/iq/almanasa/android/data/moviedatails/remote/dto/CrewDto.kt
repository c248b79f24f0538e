/*
 * Gson-mapped crew entry of a movie details response, holding a person id, name, position and
 * picture.
 */
package iq.almanasa.android.data.moviedatails.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * Unlike the other three properties, picture has no default and must be passed to the constructor.
 */
data class CrewDto(
    @SerializedName("name") var name: NameDto? = null,
    @SerializedName("personId") var personId: String? = null,
    @SerializedName("picture") var picture: ImageDto,
    @SerializedName("position") var position: NameDto? = null,
)
