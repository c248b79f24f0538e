package iq.almanasa.android.data.version.remote.dto

import fc.b_2

/**
 * Only the "Android-Mobile" entry is modelled; other keys in each element have no property.
 */
data class VersionsResponse(
    @b_2("Android-Mobile")
    val mobile: VersionDto
) {

    data class VersionDto(
        @b_2("version")
        val version: String
    )

}
