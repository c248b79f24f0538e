/*
 * Converts an API crew entry into the domain Crew, with name and position falling back to fixed
 * placeholder texts in each language. A null person id throws a NullPointerException whose message
 * includes the DTO, so this call fails rather than yielding a crew member without an id.
 */
package iq.almanasa.android.data.moviedatails.remote.mapper

import iq.almanasa.android.data.moviedatails.remote.dto.CrewDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.moviedatails.model.Crew
import iq.almanasa.android.utils.custom_types.MultiLangString
import javax.inject.Inject

class CrewDtoToCrewMapper @Inject constructor() : BaseMapper<CrewDto, Crew> {
    override fun invoke(input: CrewDto): Crew {
        // The picture object is dereferenced directly because its declared type is non-null; the
        // original image is preferred over the small thumbnail, then an empty string.
        return Crew(
            name = MultiLangString(
                ar = input.name?.localizedName ?: "العنوان مفقود!",
                en = input.name?.englishName ?: "Title Missing!"
            ),
            personId = input.personId ?: throw NullPointerException("person id is null -> $input"),
            picture = input.picture.original ?: input.picture.smallThumb ?: "",
            position = MultiLangString(
                ar = input.position?.localizedName ?: "العنوان مفقود!",
                en = input.position?.englishName ?: "Title Missing!"
            ),
        )
    }
}
