/*
 * Generic Gson envelope that pairs a status code and message with a list of items read from the
 * data field.
 */
package iq.almanasa.android.data.remote.api

import com.google.gson.annotations.SerializedName

data class AlmanasaResponse<T>(
    @SerializedName("api_message") val apiMessage: String,
    @SerializedName("api_status") val apiStatus: Int,
    @SerializedName("data") val items: List<T>
)
