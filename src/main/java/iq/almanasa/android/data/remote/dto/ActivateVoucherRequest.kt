/*
 * Holds a voucher and the user and account ids it is activated for, each sent by Gson under its
 * SerializedName key.
 */
package iq.almanasa.android.data.remote.dto

import com.google.gson.annotations.SerializedName

class ActivateVoucherRequest(
    @SerializedName("voucher") val voucher: String,
    @SerializedName("ssoUserId") val ssoUserId: String,
    @SerializedName("accountId") val accountId: String
)
