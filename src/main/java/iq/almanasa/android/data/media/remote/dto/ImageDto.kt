/*
 * Gson model of one image's URLs in three sizes; each is nullable if the JSON leaves it out.
 */
package iq.almanasa.android.data.media.remote.dto

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("mediumThumb")
    val mediumThumb: String?,
    @SerializedName("original")
    val original: String?,
    @SerializedName("smallThumb")
    val smallThumb: String?,
)
