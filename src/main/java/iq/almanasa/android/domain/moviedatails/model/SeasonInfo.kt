/*
 * Season number with an optional year span; every field is nullable.
 */
package iq.almanasa.android.domain.moviedatails.model

data class SeasonInfo(
    val fromYear: Int?,
    var number: Int?,
    val toYear: Int?
)
