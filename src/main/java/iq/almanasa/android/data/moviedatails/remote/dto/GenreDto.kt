package iq.almanasa.android.data.moviedatails.remote.dto

import fc.b_2
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * Both fields are nullable with null defaults; id is an Int here, while personId and titleId are
 * Strings.
 */
data class GenreDto(
    @b_2("id") var id: Int? = null,
    @b_2("name") var name: NameDto? = null
)
