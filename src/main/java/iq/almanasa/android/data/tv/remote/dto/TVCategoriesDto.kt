/*
 * Gson model of one TV category, with an optional icon, id, name and sort order.
 */
package iq.almanasa.android.data.tv.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * Defaults only take effect when the object is built in Kotlin. For example, TVCategoriesDto(name
 * = n) gets id "all" and null icon and order.
 */
data class TVCategoriesDto(
    @SerializedName("iconFileId")
    val iconFileId: ImageDto? = null,
    @SerializedName("id")
    val id: String?="all",
    @SerializedName("name")
    val name: NameDto?,
    @SerializedName("order")
    val order: Int? = null
)
