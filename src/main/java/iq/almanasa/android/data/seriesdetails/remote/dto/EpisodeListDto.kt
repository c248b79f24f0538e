/*
 * Maps the JSON "items" array of production previews onto a non-null episodes list.
 */
package iq.almanasa.android.data.seriesdetails.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto

data class EpisodeListDto(
	@SerializedName("items")
	val episodes: List<ProductionsPreviewDto>
)
