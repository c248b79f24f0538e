/*
 * Gson model for a voucher error body with a request id, free-form details, a type and a title.
 */
package iq.almanasa.android.data.voucher.remote.dto

import com.google.gson.annotations.SerializedName

data class VoucherErrorDto(
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("details")
    val details: List<Any>,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String
)
