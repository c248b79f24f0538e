/*
 * Gson-mapped cast entry of a movie details response, pairing a person id with character, name and
 * picture objects.
 */
package iq.almanasa.android.data.moviedatails.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * Every property defaults to null, so any key missing from the JSON stays null.
 */
data class CastDto(
    @SerializedName("character") var character: NameDto? = null,
    @SerializedName("name") var name: NameDto? = null,
    @SerializedName("personId") var personId: String? = null,
    @SerializedName("picture") var picture: ImageDto? = null,
)
