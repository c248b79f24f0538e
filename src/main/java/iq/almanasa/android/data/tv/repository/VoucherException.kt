/*
 * Keeps a JSON error body as its message; parse records that text as the Crashlytics custom key
 * "voucher_error", then decodes it into VoucherErrorDto.
 */
package iq.almanasa.android.data.tv.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import iq.almanasa.android.data.tv.remote.dto.VoucherErrorDto

class VoucherException(
    message: String
) : Exception(message) {

    fun parse(): VoucherErrorDto {
        FirebaseCrashlytics.getInstance().setCustomKey("voucher_error", message ?: "")
        return Gson().fromJson(message, VoucherErrorDto::class.java)
    }

}
