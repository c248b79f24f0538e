/*
 * Gson model of one TV slider item, pairing a poster with a name and category.
 */
package iq.almanasa.android.data.tv.remote.dto

import com.google.gson.annotations.SerializedName
import iq.almanasa.android.data.media.remote.dto.ImageDto
import iq.almanasa.android.data.media.remote.dto.NameDto

/**
 * poster and isPremium are declared non-null, unlike the other fields. A slider item therefore
 * needs a poster image to be usable.
 */
data class TVSliderDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: NameDto?,
    @SerializedName("poster")
    val poster: ImageDto,
    @SerializedName("category")
    val category: NameDto?,
    @SerializedName("isPremium")
    val isPremium: Boolean
)
