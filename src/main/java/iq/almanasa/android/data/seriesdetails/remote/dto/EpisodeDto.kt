package iq.almanasa.android.data.seriesdetails.remote.dto

import fc.b_2
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * Every field is nullable with a null default except year, a non-null Int with no default, so year
 * must always be supplied when constructing an EpisodeDto.
 */
data class EpisodeDto(
	@b_2("episode")
	val episode: Int? = null,

	@b_2("episodeIndex")
	val episodeIndex: Int? = null,

	@b_2("externalId")
	val externalId: Int? = null,

	@b_2("fullSourceName")
	val fullSourceName: String? = null,

	@b_2("image")
	val image: ImageDto? = null,

	@b_2("key")
	val key: String? = null,

	@b_2("name")
	val name: NameDto? = null,

	@b_2("productionType")
	val productionType: String? = null,

	@b_2("releaseDate")
	val releaseDate: String? = null,

	@b_2("season")
	val season: Int? = null,

	@b_2("sourceId")
	val sourceId: String? = null,

	@b_2("titleId")
	val titleId: String? = null,

	@b_2("year")
	val year: Int
)
