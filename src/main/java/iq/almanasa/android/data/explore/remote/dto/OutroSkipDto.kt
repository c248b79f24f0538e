/*
 * Carries the "from" and "to" bounds of an outro skip; either may be null.
 */
package iq.almanasa.android.data.explore.remote.dto

import com.google.gson.annotations.SerializedName

data class OutroSkipDto(
    @SerializedName("from") val from: Int?,
    @SerializedName("to") val to: Int?,
)
