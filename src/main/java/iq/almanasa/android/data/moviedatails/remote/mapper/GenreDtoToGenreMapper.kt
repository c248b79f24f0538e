/*
 * Converts an API genre into the domain Genre. A null id throws a NullPointerException that
 * includes the DTO's string form, while a missing name part falls back to a fixed placeholder text
 * in Arabic or English.
 */
package iq.almanasa.android.data.moviedatails.remote.mapper

import iq.almanasa.android.data.moviedatails.remote.dto.GenreDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.moviedatails.model.Genre
import iq.almanasa.android.utils.custom_types.MultiLangString
import javax.inject.Inject

class GenreDtoToGenreMapper @Inject constructor() : BaseMapper<GenreDto, Genre> {
    override fun invoke(input: GenreDto): Genre {
        return Genre(
            id = input.id ?: throw NullPointerException("id is null -> $input"),
            name = MultiLangString(
                ar = input.name?.localizedName ?: "العنوان مفقود!",
                en = input.name?.englishName ?: "Title Missing!"
            )
        )
    }
}
