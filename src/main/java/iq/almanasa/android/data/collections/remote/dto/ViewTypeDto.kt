/*
 * One home section: an id, a viewType string and its nested media collections.
 */
package iq.almanasa.android.data.collections.remote.dto

import com.google.gson.annotations.SerializedName

data class ViewTypeDto(
    @SerializedName("id") val id: String?,
    @SerializedName("viewType") val viewType: String?,
    @SerializedName("collections") val collections: List<MediaCollectionDto>?
)
