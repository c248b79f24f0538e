/*
 * Gson model of the token endpoint's reply; the token may be null.
 */
package iq.almanasa.android.data.laliga.remote.dto

import com.google.gson.annotations.SerializedName

data class LaligaTokenDto(
    @SerializedName("token")
    val token: String?,
)
