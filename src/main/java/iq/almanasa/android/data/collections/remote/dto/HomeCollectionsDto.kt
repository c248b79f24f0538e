/*
 * Top-level home response; its JSON "sections" array becomes viewTypes.
 */
package iq.almanasa.android.data.collections.remote.dto

import com.google.gson.annotations.SerializedName

data class HomeCollectionsDto(
    @SerializedName("sections") val viewTypes: List<ViewTypeDto>?
)
