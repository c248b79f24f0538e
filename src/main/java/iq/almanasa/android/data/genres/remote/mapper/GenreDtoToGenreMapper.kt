/*
 * Turns a remote genre record into a domain Genre and replaces absent fields with fixed defaults.
 */
package iq.almanasa.android.data.genres.remote.mapper

import iq.almanasa.android.data.genres.remote.dto.GenreDto
import iq.almanasa.android.domain.genres.model.Genre
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.custom_types.MultiLangString
import javax.inject.Inject

class GenreDtoToGenreMapper @Inject constructor() : BaseMapper<GenreDto, Genre> {
    override fun invoke(input: GenreDto): Genre {
        // A null referenceId gives an empty id. A null name, or a missing part of it, falls back
        // to fixed placeholder text for each language on its own.
        return Genre(
            id = input.referenceId?.toString() ?: "",
            name = MultiLangString(
                input.name?.localizedName ?: "\u0627\u0644\u0639\u0646\u0648\u0627\u0646 \u0645\u0641\u0642\u0648\u062f!",
                input.name?.englishName ?: "Title Missing!"
            )
        )
    }
}
