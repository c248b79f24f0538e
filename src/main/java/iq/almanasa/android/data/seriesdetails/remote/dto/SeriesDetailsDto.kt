package iq.almanasa.android.data.seriesdetails.remote.dto

import fc.b_2
import iq.almanasa.android.data.collections.remote.dto.DescriptionDto
import iq.almanasa.android.data.collections.remote.dto.DurationDto
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto
import iq.almanasa.android.data.moviedatails.remote.dto.CastDto
import iq.almanasa.android.data.moviedatails.remote.dto.CrewDto
import iq.almanasa.android.data.moviedatails.remote.dto.GenreDto
import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto
import iq.almanasa.android.data.moviedatails.remote.dto.SeasonInfoDto

/**
 * Every scalar and nested object here is required and non-null. Only the five lists (casts, crew,
 * genres, productionsPreview, seasonInfos) are nullable with a null default, so callers must
 * handle a null list as well as an empty one. seriesSeasonsCount is a separate field, and nothing
 * here ties it to the size of seasonInfos.
 */
data class SeriesDetailsDto(
	@b_2("casts")
	val casts: List<CastDto>? = null,

	@b_2("crew")
	val crew: List<CrewDto>? = null,

	@b_2("description")
	val description: DescriptionDto,

	@b_2("externalId")
	val externalId: Int,

	@b_2("fullSourceName")
	val fullSourceName: String,

	@b_2("genres")
	val genres: List<GenreDto>? = null,

	@b_2("id")
	val id: String,

	@b_2("image")
	val image: ImageDto,

	@b_2("key")
	val key: String,

	@b_2("movieDuration")
	val movieDuration: DurationDto,

	@b_2("name")
	val name: NameDto,

	@b_2("originalName")
	val originalName: String,

	@b_2("parentalRating")
	val parentalRating: String,

	@b_2("productionsPreview")
	val productionsPreview: List<ProductionsPreviewDto>? = null,

	@b_2("releaseDate")
	val releaseDate: String,

	@b_2("seasonInfos")
	val seasonInfos: List<SeasonInfoDto>? = null,

	@b_2("seriesSeasonsCount")
	val seriesSeasonsCount: Int,

	@b_2("sourceId")
	val sourceId: String,

	@b_2("titleType")
	val titleType: String,

	@b_2("trailerUrl")
	val trailerUrl: String,

	@b_2("videoId")
	val videoId: String

)
