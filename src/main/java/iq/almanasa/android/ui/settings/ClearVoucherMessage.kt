/*
 * A callable that resets the voucher message to empty; the redeem dialog uses it as its input
 * callback, so a shown error clears once the user edits the code.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.runtime.MutableState

internal class ClearVoucherMessage(
    private val voucherMessage: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        voucherMessage.value = ""
    }
}
