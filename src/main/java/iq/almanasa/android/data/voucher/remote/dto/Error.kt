/*
 * Gson model for an error's localized and English names, read from capitalised JSON keys.
 */
package iq.almanasa.android.data.voucher.remote.dto

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("LocalizedName")
    val localizedName: String,
    @SerializedName("EnglishName")
    val englishName: String
)
