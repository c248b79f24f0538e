package iq.almanasa.android.data.seriesdetails.remote.dto

import fc.b_2
import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto

/**
 * Same "items" tag as EpisodeListDto, but episodes may be null, so callers must handle null.
 */
data class EpisodesBySeasonDto(
	@b_2("items")
	val episodes: List<ProductionsPreviewDto>? = null
)
