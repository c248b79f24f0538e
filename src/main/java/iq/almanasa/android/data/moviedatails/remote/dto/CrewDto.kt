package iq.almanasa.android.data.moviedatails.remote.dto

import fc.b_2
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * picture is the only non-null field and has no default, so a CrewDto can't be built without an
 * ImageDto, unlike CastDto.
 */
data class CrewDto(
    @b_2("name") var name: NameDto? = null,
    @b_2("personId") var personId: String? = null,
    @b_2("picture") var picture: ImageDto,
    @b_2("position") var position: NameDto? = null,
)
