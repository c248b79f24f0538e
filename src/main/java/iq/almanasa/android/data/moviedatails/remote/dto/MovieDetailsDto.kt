/*
 * Mirrors the JSON body of a movie or series details response for Gson to fill. The cast, crew,
 * genre, production preview and season DTOs of this package are nested in it as lists. Every
 * property is nullable with a null default, so a key missing from the response leaves null, and
 * callers must handle that before use.
 */
package iq.almanasa.android.data.moviedatails.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.collections.remote.dto.DurationDto
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

data class MovieDetailsDto(

    @SerializedName("casts") var castDtos: List<CastDto>? = null,
    @SerializedName("crew") var crewDto: List<CrewDto>? = null,
    @SerializedName("description") var description: NameDto? = null,
    @SerializedName("externalId") var externalId: Int? = null,
    @SerializedName("fullSourceName") var fullSourceName: String? = null,
    @SerializedName("genres") var genres: List<GenreDto>? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("landscapePoster") var landscapePoster: ImageDto? = null,
    @SerializedName("portraitPoster") var portraitPoster: ImageDto? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("movieDuration") var movieDuration: DurationDto? = null,
    @SerializedName("name") var name: NameDto? = null,
    @SerializedName("originalName") var originalName: String? = null,
    @SerializedName("parentalRating") var parentalRating: String? = null,
    @SerializedName("productionsPreview") var productionsPreview: List<ProductionsPreviewDto>? = null,
    @SerializedName("releaseDate") var releaseDate: String? = null,
    @SerializedName("seasonInfos") var seasonInfos: List<SeasonInfoDto>? = null,
    @SerializedName("seriesSeasonsCount") var seriesSeasonsCount: Int? = null,
    @SerializedName("sourceId") var sourceId: String? = null,
    @SerializedName("titleType") var titleType: String? = null,
    @SerializedName("trailerUrl") var trailerUrl: String? = null,
    @SerializedName("videoId") var videoId: String? = null,
    @SerializedName("isPremium") var isPremium: Boolean? = null
)
