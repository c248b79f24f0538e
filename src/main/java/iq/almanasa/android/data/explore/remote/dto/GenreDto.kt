package iq.almanasa.android.data.explore.remote.dto

import fc.b_2
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * id is an Int here, unlike the String ids of collections and explore items.
 */
data class GenreDto(
    @b_2("id") val id: Int?,
    @b_2("name") val name: NameDto?
)
