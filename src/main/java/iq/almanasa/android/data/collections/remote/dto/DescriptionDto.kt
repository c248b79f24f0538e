package iq.almanasa.android.data.collections.remote.dto

import fc.b_2

/**
 * Either name may be null, and this class never falls back from one name to the other.
 */
data class DescriptionDto(
    @b_2("englishName") val englishName: String?,
    @b_2("localizedName") val localizedName: String?
)
