/*
 * Result page holding a hasResult flag, a totalHits count and the ExploreDto entries.
 */
package iq.almanasa.android.data.explore.remote.dto

import com.google.gson.annotations.SerializedName

data class ExploreResultListDto(
    @SerializedName("hasResult") val hasResult: Boolean?,
    @SerializedName("result") val result: List<ExploreDto>,
    @SerializedName("totalHits") val totalHits: Int?
)
