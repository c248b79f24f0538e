/*
 * Gson model for an icon with separate light and dark variants.
 */
package iq.almanasa.android.data.voucher.remote.dto

import com.google.gson.annotations.SerializedName

data class IconDto(
    @SerializedName("light")
    val light: String,
    @SerializedName("dark")
    val dark: String
)
