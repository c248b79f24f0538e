/*
 * Gson model of a playable stream: nullable URL, source id, pid and scheme strings.
 */
package iq.almanasa.android.data.media.remote.dto

import com.google.gson.annotations.SerializedName

data class StreamDto(
    @SerializedName("url")
    val url: String?,
    @SerializedName("sourceId")
    val sourceId: String?,
    @SerializedName("pid")
    val pid: String?,
    @SerializedName("scheme")
    val scheme: String?,
)
