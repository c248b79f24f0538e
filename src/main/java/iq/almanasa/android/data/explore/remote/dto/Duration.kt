/*
 * Gson-deserialized time span with hours, minutes and seconds fields, each read from the JSON key
 * of the same name.
 */
package iq.almanasa.android.data.explore.remote.dto

import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("hours") val hours: Int,
    @SerializedName("minutes") val minutes: Int,
    @SerializedName("seconds") val seconds: Int
)
