package iq.almanasa.android.data.moviedatails.remote.dto

import fc.b_2

/**
 * Unlike the other DTOs here, these are val with no defaults, so all three must be passed, even as
 * null.
 */
data class SeasonInfoDto(
    @b_2("fromYear") val fromYear: Int?,
    @b_2("number") val number: Int?,
    @b_2("toYear") val toYear: Int?
)
