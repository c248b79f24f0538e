/*
 * Forwards the code entered in the redeem dialog to the view model's submitVoucher.
 */
package iq.almanasa.android.ui.settings

internal class SubmitVoucherAction(
    private val viewModel: SettingsViewModel,
) : (String) -> Unit {

    override fun invoke(code: String) {
        viewModel.submitVoucher(code)
    }
}
