/*
 * Gson model for a slider list whose JSON "items" array fills sliders.
 */
package iq.almanasa.android.data.tv.remote.dto

import com.google.gson.annotations.SerializedName

data class TVSliderListDto(
    @SerializedName("items")
    val sliders: List<TVSliderDto>,
    @SerializedName("key")
    private val key: String
)
