/*
 * Intro skip range given by nullable from and to integers.
 */
package iq.almanasa.android.data.explore.remote.dto

import com.google.gson.annotations.SerializedName

data class IntroSkipDto(
    @SerializedName("from") val from: Int?,
    @SerializedName("to") val to: Int?
)
