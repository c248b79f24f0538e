/*
 * Holds a season's number and its span of years; only toYear is declared non-null.
 */
package iq.almanasa.android.data.seriesdetails.remote.dto

import com.google.gson.annotations.SerializedName

data class SeasonDateDto(
	@SerializedName("fromYear")
	val fromYear: Int? = null,

	@SerializedName("number")
	val number: Int? = null,

	@SerializedName("toYear")
	val toYear: Int
)
