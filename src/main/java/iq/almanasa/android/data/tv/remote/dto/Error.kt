/*
 * Error name read from JSON, in a localized and an English form.
 */
package iq.almanasa.android.data.tv.remote.dto

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("LocalizedName")
    val localizedName: String,
    @SerializedName("EnglishName")
    val englishName: String
)
