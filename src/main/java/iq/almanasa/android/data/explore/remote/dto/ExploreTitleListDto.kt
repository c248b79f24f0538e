/*
 * Wraps the JSON "titles" array as a list of ExploreDto entries.
 */
package iq.almanasa.android.data.explore.remote.dto

import com.google.gson.annotations.SerializedName

data class ExploreTitleListDto(
    @SerializedName("titles") val titles: List<ExploreDto>
)
