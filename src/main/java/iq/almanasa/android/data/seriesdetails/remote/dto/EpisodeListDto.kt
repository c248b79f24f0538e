package iq.almanasa.android.data.seriesdetails.remote.dto

import fc.b_2
import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto

/**
 * Unlike EpisodesBySeasonDto, episodes here is non-null with no default, tagged "items".
 */
data class EpisodeListDto(
	@b_2("items")
	val episodes: List<ProductionsPreviewDto>
)
