/*
 * Holds a nullable content id, title, body, numeric type and link for Gson; the link maps to the
 * capitalised JSON key "Url".
 */
package iq.almanasa.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class FcmTestRequest(
    @SerializedName("contentId")
    val contentId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("Url")
    val url: String?
)
