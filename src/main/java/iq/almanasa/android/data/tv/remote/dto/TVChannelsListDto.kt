/*
 * Wraps the channel list sent under the JSON key "items".
 */
package iq.almanasa.android.data.tv.remote.dto

import com.google.gson.annotations.SerializedName

data class TVChannelsListDto(
    @SerializedName("items")
    val channels: List<TVChannelsDto>
)
