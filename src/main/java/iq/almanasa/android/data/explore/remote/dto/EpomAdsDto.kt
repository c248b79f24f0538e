/*
 * Gson-mapped ad response whose JSON keys match the property names; the four strings and two flags
 * are all nullable.
 */
package iq.almanasa.android.data.explore.remote.dto

import com.google.gson.annotations.SerializedName

data class EpomAdsDto(
    @SerializedName("beacon") val beacon: String?,
    @SerializedName("click") val click: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("creative") val creative: String?,
    @SerializedName("directFileDownload") val directFileDownload: Boolean?,
    @SerializedName("success") val success: Boolean?
)
