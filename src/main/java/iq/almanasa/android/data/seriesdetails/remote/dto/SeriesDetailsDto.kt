/*
 * Holds one series' full details as Gson reads them from JSON, with each property bound to the key
 * in its annotation. It carries scalar identifiers, names, rating, release date and trailer data.
 * It also nests description, duration, image and name objects, plus lists of cast, crew, genres,
 * season infos and production previews.
 */
package iq.almanasa.android.data.seriesdetails.remote.dto

import com.google.gson.annotations.SerializedName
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
 * Only the five lists default to null. No other parameter has a default, so there is no
 * no-argument constructor and Gson fills fields without running the constructor. A key missing
 * from the JSON therefore leaves even a non-null String or object field null, and an Int field 0.
 */
data class SeriesDetailsDto(
	@SerializedName("casts")
	val casts: List<CastDto>? = null,

	@SerializedName("crew")
	val crew: List<CrewDto>? = null,

	@SerializedName("description")
	val description: DescriptionDto,

	@SerializedName("externalId")
	val externalId: Int,

	@SerializedName("fullSourceName")
	val fullSourceName: String,

	@SerializedName("genres")
	val genres: List<GenreDto>? = null,

	@SerializedName("id")
	val id: String,

	@SerializedName("image")
	val image: ImageDto,

	@SerializedName("key")
	val key: String,

	@SerializedName("movieDuration")
	val movieDuration: DurationDto,

	@SerializedName("name")
	val name: NameDto,

	@SerializedName("originalName")
	val originalName: String,

	@SerializedName("parentalRating")
	val parentalRating: String,

	@SerializedName("productionsPreview")
	val productionsPreview: List<ProductionsPreviewDto>? = null,

	@SerializedName("releaseDate")
	val releaseDate: String,

	@SerializedName("seasonInfos")
	val seasonInfos: List<SeasonInfoDto>? = null,

	@SerializedName("seriesSeasonsCount")
	val seriesSeasonsCount: Int,

	@SerializedName("sourceId")
	val sourceId: String,

	@SerializedName("titleType")
	val titleType: String,

	@SerializedName("trailerUrl")
	val trailerUrl: String,

	@SerializedName("videoId")
	val videoId: String

)
