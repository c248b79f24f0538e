package iq.almanasa.android.data.explore.remote.dto

import fc.b_2

/**
 * Both bounds are nullable, and nothing here enforces that from is at most to.
 */
data class IntroSkipDto(
    @b_2("from") val from: Int?,
    @b_2("to") val to: Int?
)
