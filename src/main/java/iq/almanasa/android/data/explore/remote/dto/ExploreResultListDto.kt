package iq.almanasa.android.data.explore.remote.dto

import fc.b_2

/**
 * result is declared non-null, unlike its neighbours, and totalHits is not tied to result.size.
 */
data class ExploreResultListDto(
    @b_2("hasResult") val hasResult: Boolean?,
    @b_2("result") val result: List<ExploreDto>,
    @b_2("totalHits") val totalHits: Int?
)
