/*
 * Gson model of an English and a localized name, each with a constructor default.
 */
package iq.almanasa.android.data.media.remote.dto

import com.google.gson.annotations.SerializedName

data class NameDto(
    @SerializedName("englishName")
    val englishName: String? = "All",
    @SerializedName("localizedName")
    val localizedName: String? = "الكل",
)
