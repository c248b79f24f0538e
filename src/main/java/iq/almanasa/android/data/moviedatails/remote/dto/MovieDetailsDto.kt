package iq.almanasa.android.data.moviedatails.remote.dto

import fc.b_2
import iq.almanasa.android.data.collections.remote.dto.DurationDto
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * Every field is nullable and defaults to null, so an instance can be fully empty. A list can be
 * null rather than empty, and callers must handle both. externalId is an Int, while id and
 * sourceId are Strings. releaseDate is kept as an unparsed String.
 */
data class MovieDetailsDto(

    @b_2("casts") var castDtos: List<CastDto>? = null,
    @b_2("crew") var crewDto: List<CrewDto>? = null,
    @b_2("description") var description: NameDto? = null,
    @b_2("externalId") var externalId: Int? = null,
    @b_2("fullSourceName") var fullSourceName: String? = null,
    @b_2("genres") var genres: List<GenreDto>? = null,
    @b_2("id") var id: String? = null,
    @b_2("landscapePoster") var landscapePoster: ImageDto? = null,
    @b_2("portraitPoster") var portraitPoster: ImageDto? = null,
    @b_2("key") var key: String? = null,
    @b_2("movieDuration") var movieDuration: DurationDto? = null,
    @b_2("name") var name: NameDto? = null,
    @b_2("originalName") var originalName: String? = null,
    @b_2("parentalRating") var parentalRating: String? = null,
    @b_2("productionsPreview") var productionsPreview: List<ProductionsPreviewDto>? = null,
    @b_2("releaseDate") var releaseDate: String? = null,
    @b_2("seasonInfos") var seasonInfos: List<SeasonInfoDto>? = null,
    @b_2("seriesSeasonsCount") var seriesSeasonsCount: Int? = null,
    @b_2("sourceId") var sourceId: String? = null,
    @b_2("titleType") var titleType: String? = null,
    @b_2("trailerUrl") var trailerUrl: String? = null,
    @b_2("videoId") var videoId: String? = null,
    @b_2("isPremium") var isPremium: Boolean? = null
)
