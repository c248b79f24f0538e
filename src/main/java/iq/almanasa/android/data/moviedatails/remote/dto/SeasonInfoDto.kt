/*
 * Gson-mapped season entry giving its number and the span from fromYear to toYear.
 */
package iq.almanasa.android.data.moviedatails.remote.dto

import com.google.gson.annotations.SerializedName

data class SeasonInfoDto(
    @SerializedName("fromYear") val fromYear: Int?,
    @SerializedName("number") val number: Int?,
    @SerializedName("toYear") val toYear: Int?
)
