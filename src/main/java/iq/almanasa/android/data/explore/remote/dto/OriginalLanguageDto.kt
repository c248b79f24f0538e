package iq.almanasa.android.data.explore.remote.dto

import fc.b_2
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * Both fields are nullable, so an id may come without a name.
 */
data class OriginalLanguageDto(
    @b_2("id") val id: Int?,
    @b_2("name") val name: NameDto?,
)
