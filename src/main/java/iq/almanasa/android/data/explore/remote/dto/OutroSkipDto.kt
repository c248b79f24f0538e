package iq.almanasa.android.data.explore.remote.dto

import fc.b_2

/**
 * Either bound may be null, and nothing here checks from against to.
 */
data class OutroSkipDto(
    @b_2("from") val from: Int?,
    @b_2("to") val to: Int?,
)
