package iq.almanasa.android.data.collections.remote.dto

import fc.b_2

/**
 * Each part is nullable and independent, and nothing here checks that minutes or seconds stay
 * below 60.
 */
data class DurationDto(
    @b_2("hours") val hours: Int?,
    @b_2("minutes") val minutes: Int?,
    @b_2("seconds") val seconds: Int?
)
