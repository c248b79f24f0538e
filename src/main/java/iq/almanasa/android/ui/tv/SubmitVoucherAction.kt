/*
 * Wraps SettingsViewModel.submitVoucher as a (String) -> Unit callback that passes each voucher
 * string through unchanged.
 */
package iq.almanasa.android.ui.tv

import iq.almanasa.android.ui.settings.SettingsViewModel

@Suppress("FunctionNaming")
internal class SubmitVoucherAction(
    private val model: SettingsViewModel,
) : (String) -> Unit {
    override fun invoke(voucher: String) {
        model.submitVoucher(
            voucher,
        )
    }
}
