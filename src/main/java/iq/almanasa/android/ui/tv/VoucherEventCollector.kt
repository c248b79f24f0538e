/*
 * Turns voucher redemption results into UI state held by the caller. Each failure sets message to
 * its localized string. Success hides the dialog, marks the voucher activated and clears the
 * message.
 */
package iq.almanasa.android.ui.tv

import android.content.Context
import androidx.compose.runtime.MutableState
import iq.almanasa.android.R
import iq.almanasa.android.ui.settings.GeneralError
import iq.almanasa.android.ui.settings.InvalidVoucher
import iq.almanasa.android.ui.settings.VoucherActivated
import iq.almanasa.android.ui.settings.VoucherAlreadyUsed
import iq.almanasa.android.ui.settings.VoucherEvent
import kotlinx.coroutines.flow.FlowCollector

class VoucherEventCollector(
    private val context: Context,
    private val dialogVisible: MutableState<Boolean>,
    private val activated: MutableState<Boolean>,
    private val message: MutableState<String>
) : FlowCollector<VoucherEvent> {

    override suspend fun emit(value: VoucherEvent) {
        // This when is used as an expression with no else branch, so the compiler requires these
        // branches to cover every VoucherEvent.
        val msg = when (value) {
            InvalidVoucher -> context.getString(R.string.invalid_voucher)
            GeneralError -> context.getString(R.string.general_error)
            VoucherAlreadyUsed -> context.getString(R.string.voucher_already_used)
            VoucherActivated -> {
                dialogVisible.value = false
                activated.value = true
                ""
            }
        }
        // Written after every branch, so success also resets the message to an empty string.
        message.value = msg
    }
}
