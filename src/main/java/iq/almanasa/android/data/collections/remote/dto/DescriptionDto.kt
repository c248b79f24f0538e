/*
 * Gson-mapped description with an English and a localized name, each nullable.
 */
package iq.almanasa.android.data.collections.remote.dto

import com.google.gson.annotations.SerializedName

data class DescriptionDto(
    @SerializedName("englishName") val englishName: String?,
    @SerializedName("localizedName") val localizedName: String?
)
