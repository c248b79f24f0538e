/*
 * Describes one stream of a video as Gson reads it from JSON: where its file is stored, its
 * resolution and quality id, and its URL with the signature expiry kept as a raw string.
 */
package iq.almanasa.android.data.explore.remote.dto

import com.google.gson.annotations.SerializedName

data class StreamDto(
    @SerializedName("bucketName") val bucketName: String?,
    @SerializedName("fileName") val fileName: String?,
    @SerializedName("pid") val pid: String?,
    @SerializedName("resolution") val resolution: String?,
    @SerializedName("scheme") val scheme: String?,
    @SerializedName("signatureExpiration") val signatureExpiration: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("videoQualityId") val videoQualityId: Int?,
)
