package iq.almanasa.android.data.explore.remote.dto

import fc.b_2

/**
 * titles is declared non-null, unlike most of the list fields in these classes.
 */
data class ExploreTitleListDto(
    @b_2("titles") val titles: List<ExploreDto>
)
