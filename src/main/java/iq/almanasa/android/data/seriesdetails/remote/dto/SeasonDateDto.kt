package iq.almanasa.android.data.seriesdetails.remote.dto

import fc.b_2

/**
 * Only toYear is required; fromYear and number may be null and default to null.
 */
data class SeasonDateDto(
	@b_2("fromYear")
	val fromYear: Int? = null,

	@b_2("number")
	val number: Int? = null,

	@b_2("toYear")
	val toYear: Int
)
