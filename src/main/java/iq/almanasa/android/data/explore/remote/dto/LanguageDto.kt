package iq.almanasa.android.data.explore.remote.dto

import fc.b_2
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * Same shape as GenreDto: an Int id and an optional NameDto, both nullable.
 */
data class LanguageDto(
    @b_2("id") val id: Int?,
    @b_2("name") val name: NameDto?
)
