/*
 * Gson-mapped duration split into separate nullable hours, minutes and seconds fields.
 */
package iq.almanasa.android.data.collections.remote.dto

import com.google.gson.annotations.SerializedName

data class DurationDto(
    @SerializedName("hours") val hours: Int?,
    @SerializedName("minutes") val minutes: Int?,
    @SerializedName("seconds") val seconds: Int?
)
