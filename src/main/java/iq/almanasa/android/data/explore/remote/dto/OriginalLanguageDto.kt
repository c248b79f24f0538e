/*
 * Holds a language's numeric id and its name object as read from JSON.
 */
package iq.almanasa.android.data.explore.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.NameDto

data class OriginalLanguageDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: NameDto?,
)
