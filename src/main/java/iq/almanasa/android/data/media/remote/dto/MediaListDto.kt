/*
 * Gson wrapper for a list of media items read from "items"; the list itself may be null.
 */
package iq.almanasa.android.data.media.remote.dto

import com.google.gson.annotations.SerializedName

data class MediaListDto(
    @SerializedName("items")
    val media: List<MediaDto>?,
)
