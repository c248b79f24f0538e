/*
 * Gson DTO for one transcoding entry, mapping the JSON keys quality, transcodingId and url.
 */
package iq.almanasa.android.data.tv.remote.dto

import com.google.gson.annotations.SerializedName

data class Transcoding(
    @SerializedName("quality")
    val quality: Int,
    @SerializedName("transcodingId")
    val transcodingId: String,
    @SerializedName("url")
    val url: String
)
