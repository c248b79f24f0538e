/*
 * Maps the JSON "items" array onto episodes, which stays null when the key is absent.
 */
package iq.almanasa.android.data.seriesdetails.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.moviedatails.remote.dto.ProductionsPreviewDto

data class EpisodesBySeasonDto(
	@SerializedName("items")
	val episodes: List<ProductionsPreviewDto>? = null
)
