/*
 * Wraps one token string read from JSON.
 */
package iq.almanasa.android.data.tv.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The token is null if the key is absent.
 */
data class StarzPlayTokenDto(
    @SerializedName("token")
    val token: String?
)
