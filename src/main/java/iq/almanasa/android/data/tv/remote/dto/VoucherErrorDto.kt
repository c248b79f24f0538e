/*
 * Gson model for a voucher error body whose four fields are all private to the class.
 */
package iq.almanasa.android.data.tv.remote.dto

import com.google.gson.annotations.SerializedName

data class VoucherErrorDto(
    @SerializedName("requestId")
    private val requestId: String,
    @SerializedName("details")
    private val details: List<Any>,
    @SerializedName("type")
    private val type: String,
    @SerializedName("title")
    private val title: String
)
