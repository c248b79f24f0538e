/*
 * Builds the domain MovieDetails from the API DTO, handing each nested list and the duration to an
 * injected mapper and filling absent values with defaults. Null lists become empty before mapping,
 * nullable numbers pass through orZero, null strings become empty, and a missing description uses
 * fixed placeholder texts in both languages. Only a null id or key aborts, throwing a
 * NullPointerException whose message includes the DTO. The season list always gets one synthetic
 * entry added at its front.
 */
package iq.almanasa.android.data.moviedatails.remote.mapper

import iq.almanasa.android.data.collections.remote.dto.DurationDto
import iq.almanasa.android.data.moviedatails.remote.dto.CastDto
import iq.almanasa.android.data.moviedatails.remote.dto.CrewDto
import iq.almanasa.android.data.moviedatails.remote.dto.GenreDto
import iq.almanasa.android.data.moviedatails.remote.dto.MovieDetailsDto
import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto
import iq.almanasa.android.data.moviedatails.remote.dto.SeasonInfoDto
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.moviedatails.model.Cast
import iq.almanasa.android.domain.moviedatails.model.Crew
import iq.almanasa.android.domain.moviedatails.model.Genre
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.orZero
import java.time.Duration
import javax.inject.Inject

class MovieDetailsDtoToMovieDetailsMapper @Inject constructor(
    private val productionsPreviewDtoToProductionsPreviewMapper: BaseMapper<List<ProductionsPreviewDto>, List<ProductionsPreview>>,
    private val crewDtoToCrewMapper: BaseMapper<List<CrewDto>, List<Crew>>,
    private val castDtoToCastMapper: BaseMapper<List<CastDto>, List<Cast>>,
    private val seasonInfoDtoToSeasonInfoMapper: BaseMapper<List<SeasonInfoDto>, List<SeasonInfo>>,
    private val genreDtoToGenreMapper: BaseMapper<List<GenreDto>, List<Genre>>,
    private val durationDtoToDurationMapper: BaseMapper<DurationDto, Duration>,
) : BaseMapper<MovieDetailsDto, MovieDetails> {

    /**
     * Synthetic season with number and both years set to 0, built once per mapper and shared by
     * every result. For seasons [S1, S2] the list becomes [S2, S1], then [S2, S1, allSeason], and
     * asReversed gives the view [allSeason, S1, S2], so the original order is kept after it; an
     * empty list yields [allSeason].
     */
    private val allSeason = SeasonInfoDto(
        fromYear = 0,
        number = 0,
        toYear = 0
    )

    override fun invoke(input: MovieDetailsDto): MovieDetails = with(input) {
        // Cast and crew are mapped before the constructor call, so their mappers run, and any
        // exception they throw surfaces, before the id and key checks below.
        val cast = castDtoToCastMapper.invoke(castDtos.orEmpty())
        val crew = crewDtoToCrewMapper.invoke(crewDto.orEmpty())
        // Posters prefer the medium thumbnail, then the small one, then the original, whereas cast
        // pictures prefer the original; a null name gives empty strings rather than the
        // placeholders used for the description.
        MovieDetails(
            cast = cast,
            crew = crew,
            description = MultiLangString(
                ar = description?.localizedName ?: "العنوان مفقود!",
                en = description?.englishName ?: "Title Missing!",
            ),
            externalId = externalId.orZero,
            fullSourceName = fullSourceName.orEmpty(),
            genres = genreDtoToGenreMapper.invoke(genres.orEmpty()),
            id = id ?: throw NullPointerException("id is null -> $input"),
            landscapePoster = landscapePoster?.mediumThumb
                    ?: landscapePoster?.smallThumb
                    ?: landscapePoster?.original
                    ?: "",
            portraitPoster = portraitPoster?.mediumThumb
                    ?: portraitPoster?.smallThumb
                    ?: portraitPoster?.original
                    ?: "",
            key = key ?: throw NullPointerException("key is null -> $input"),
            movieDuration = movieDuration?.let {
                // The duration mapper is skipped when the DTO has no duration, leaving
                // Duration.ZERO.
                durationDtoToDurationMapper.invoke(it)
            } ?: Duration.ZERO,
            name = MultiLangString(
                ar = name?.localizedName ?: "",
                en = name?.englishName ?: "",
            ),
            originalName = originalName.orEmpty(),
            parentalRating = parentalRating.orEmpty(),
            productionsPreview = productionsPreviewDtoToProductionsPreviewMapper.invoke(
                productionsPreview.orEmpty()
            ),
            releaseDate = releaseDate.orEmpty(),
            // The "all seasons" entry ends up first in the list
            seasonInfos = seasonInfoDtoToSeasonInfoMapper.invoke(
                (seasonInfos.orEmpty().reversed() + allSeason).asReversed()
            ),
            seriesSeasonsCount = seriesSeasonsCount.orZero,
            sourceId = sourceId.orEmpty(),
            titleType = titleType.orEmpty(),
            trailerUrl = trailerUrl.orEmpty(),
            videoId = videoId.orEmpty()
        )
    }

}
