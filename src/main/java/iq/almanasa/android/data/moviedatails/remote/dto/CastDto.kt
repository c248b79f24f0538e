package iq.almanasa.android.data.moviedatails.remote.dto

import fc.b_2
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * All fields are nullable and default to null, so a cast entry with no character, name, personId
 * or picture is valid here.
 */
data class CastDto(
    @b_2("character") var character: NameDto? = null,
    @b_2("name") var name: NameDto? = null,
    @b_2("personId") var personId: String? = null,
    @b_2("picture") var picture: ImageDto? = null,
)
