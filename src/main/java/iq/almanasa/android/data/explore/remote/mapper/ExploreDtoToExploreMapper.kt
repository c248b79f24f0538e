/*
 * Builds the domain Explore from an ExploreDto. Genres go to an injected list mapper and
 * originalLanguage to an injected single-item mapper. id and originalLanguage are required, and a
 * null in either throws NullPointerException. The other missing fields get empty strings, fixed
 * fallback titles, or the orZero value.
 */
package iq.almanasa.android.data.explore.remote.mapper

import iq.almanasa.android.data.explore.remote.dto.ExploreDto
import iq.almanasa.android.data.explore.remote.dto.GenreDto
import iq.almanasa.android.data.explore.remote.dto.OriginalLanguageDto
import iq.almanasa.android.domain.explore.model.Explore
import iq.almanasa.android.domain.explore.model.Genre
import iq.almanasa.android.domain.explore.model.OriginalLanguage
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.orZero
import javax.inject.Inject

class ExploreDtoToExploreMapper @Inject constructor(
    private val genreDtoToGenreMapper: BaseMapper<List<GenreDto>, List<Genre>>,
    private val originalLanguageDtoToOriginalLanguageMapper: BaseMapper<OriginalLanguageDto, OriginalLanguage>,
) : BaseMapper<ExploreDto, Explore> {


    override fun invoke(input: ExploreDto): Explore {

        return Explore(
            externalId = input.externalId.orZero,
            genres = genreDtoToGenreMapper.invoke(input.genres ?: listOf()),
            id = input.id ?: throw NullPointerException("id is null -> ${input}"),
            name = MultiLangString(
                ar = input.name?.localizedName ?: "\u0627\u0644\u0639\u0646\u0648\u0627\u0646 \u0645\u0641\u0642\u0648\u062f!",
                en = input.name?.englishName ?: "Title Missing!"
            ),
            originalLanguage = originalLanguageDtoToOriginalLanguageMapper.invoke(input.originalLanguage!!),
            parentalRating = input.parentalRating ?: "",
            releaseDate = input.releaseDate ?: "",
            titleType = input.titleType ?: "",
            portraitPoster = input.portraitPoster?.mediumThumb ?: input.portraitPoster?.smallThumb ?: "",
            landscapePoster = input.landscapePoster?.mediumThumb ?: input.landscapePoster?.smallThumb ?: ""
        )
    }

}
