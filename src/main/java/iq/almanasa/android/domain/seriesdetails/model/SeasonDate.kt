/*
 * Holds a season's number and the years it spans.
 */
package iq.almanasa.android.domain.seriesdetails.model

data class SeasonDate(
    val fromYear: Int,
    val number: Int,
    val toYear: Int
)
