/*
 * Holds one episode as Gson reads it from JSON, with each property bound to the key in its
 * annotation and with image and name as nested objects.
 */
package iq.almanasa.android.data.seriesdetails.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * Because year has no default, Kotlin generates no no-argument constructor, so Gson ignores the
 * declared defaults. An absent key leaves its field null, or 0 for year.
 */
data class EpisodeDto(
	@SerializedName("episode")
	val episode: Int? = null,

	@SerializedName("episodeIndex")
	val episodeIndex: Int? = null,

	@SerializedName("externalId")
	val externalId: Int? = null,

	@SerializedName("fullSourceName")
	val fullSourceName: String? = null,

	@SerializedName("image")
	val image: ImageDto? = null,

	@SerializedName("key")
	val key: String? = null,

	@SerializedName("name")
	val name: NameDto? = null,

	@SerializedName("productionType")
	val productionType: String? = null,

	@SerializedName("releaseDate")
	val releaseDate: String? = null,

	@SerializedName("season")
	val season: Int? = null,

	@SerializedName("sourceId")
	val sourceId: String? = null,

	@SerializedName("titleId")
	val titleId: String? = null,

	@SerializedName("year")
	val year: Int
)
