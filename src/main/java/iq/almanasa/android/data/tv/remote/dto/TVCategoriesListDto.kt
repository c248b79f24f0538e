/*
 * Wraps the category list sent under the JSON key "items".
 */
package iq.almanasa.android.data.tv.remote.dto

import com.google.gson.annotations.SerializedName

data class TVCategoriesListDto(
    @SerializedName("items")
    val categories: List<TVCategoriesDto>
)
