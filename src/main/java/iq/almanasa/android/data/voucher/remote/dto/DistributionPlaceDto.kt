/*
 * Gson model for a voucher distribution place with an id, a link and an icon pair.
 */
package iq.almanasa.android.data.voucher.remote.dto

import com.google.gson.annotations.SerializedName

data class DistributionPlaceDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("link")
    val link: String,
    @SerializedName("icon")
    val icon: IconDto
)
