/*
 * Turns each voucher outcome from the view model into dialog state. Each error becomes a localized
 * message shown in the still-open redeem dialog. Activation hides the redeem dialog and shows the
 * success dialog instead.
 */
package iq.almanasa.android.ui.settings

import android.app.Activity
import androidx.compose.runtime.MutableState
import iq.almanasa.android.R
import kotlinx.coroutines.flow.FlowCollector

internal class VoucherEventCollector(
    private val activity: Activity,
    private val redeemVisible: MutableState<Boolean>,
    private val successVisible: MutableState<Boolean>,
    private val voucherMessage: MutableState<String>,
) : FlowCollector<VoucherEvent> {

    override suspend fun emit(event: VoucherEvent) {
        // The when is used as an expression, so it must cover every VoucherEvent case; a new event
        // type needs a branch here.
        val message = when (event) {
            InvalidVoucher -> activity.getString(R.string.invalid_voucher)
            GeneralError -> activity.getString(R.string.general_error)
            VoucherAlreadyUsed -> activity.getString(R.string.voucher_already_used)
            // Activation yields an empty message, so any earlier error is cleared along with the
            // dialog switch.
            VoucherActivated -> {
                redeemVisible.value = false
                successVisible.value = true
                ""
            }
        }
        // The message is written for every event, after the flags in the activation case.
        voucherMessage.value = message
    }
}
