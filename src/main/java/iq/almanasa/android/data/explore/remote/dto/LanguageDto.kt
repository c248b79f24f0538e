/*
 * Language with an integer id and a NameDto name, both nullable.
 */
package iq.almanasa.android.data.explore.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.NameDto

data class LanguageDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: NameDto?
)
