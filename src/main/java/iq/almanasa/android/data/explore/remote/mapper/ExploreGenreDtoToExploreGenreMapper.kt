/*
 * Maps one GenreDto to a Genre. The id is passed through orZero, and the name is built as a
 * MultiLangString whose ar and en parts each fall back to a fixed title string when missing.
 */
package iq.almanasa.android.data.explore.remote.mapper

import iq.almanasa.android.data.explore.remote.dto.GenreDto
import iq.almanasa.android.domain.explore.model.Genre
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.orZero
import javax.inject.Inject

class ExploreGenreDtoToExploreGenreMapper @Inject constructor() : BaseMapper<GenreDto, Genre>{
    override fun invoke(input: GenreDto): Genre {
        return Genre(
            id = input.id.orZero,
            name = MultiLangString(
                ar = input.name?.localizedName ?: "\u0627\u0644\u0639\u0646\u0648\u0627\u0646 \u0645\u0641\u0642\u0648\u062f!",
                en = input.name?.englishName ?: "Title Missing!"
            ),
        )
    }
}
