/*
 * Maps each voucher result to the text shown in the voucher dialog. The three failures become
 * localized resource strings. Activation instead closes the dialog, raises the success flag and
 * clears the message. The when has no else, so it must cover every VoucherEvent case, and any new
 * case needs its own branch here.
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

private class TvVoucherEventCollector(
    private val context: Context,
    private val dialogOpen: MutableState<Boolean>,
    private val successShown: MutableState<Boolean>,
    private val messageState: MutableState<String>
) : FlowCollector<VoucherEvent> {
    override suspend fun emit(event: VoucherEvent) {
        val message = when (event) {
            InvalidVoucher -> {
                context.getString(R.string.invalid_voucher)
            }

            GeneralError -> {
                context.getString(R.string.general_error)
            }

            VoucherAlreadyUsed -> {
                context.getString(R.string.voucher_already_used)
            }

            VoucherActivated -> {
                dialogOpen.value = false
                successShown.value = true
                ""
            }
        }

        // The message is written on every event, so a success also wipes out any earlier error
        // text.
        messageState.value = message
    }
}
