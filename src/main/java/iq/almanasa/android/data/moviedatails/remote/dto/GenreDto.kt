/*
 * Gson-mapped genre of a details response, with a numeric id and a name object.
 */
package iq.almanasa.android.data.moviedatails.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.NameDto

data class GenreDto(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: NameDto? = null
)
