/*
 * Renders the redeem-code dialog from shared state. The current voucher message is shown as its
 * error text. Cancel hides the dialog, submitting forwards the code to the view model, and typing
 * clears the message.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import iq.almanasa.android.ui.settings.subscriptions.RedeemCodeDialog

@Composable
internal fun RedeemCodeDialogContent(
    redeemVisible: MutableState<Boolean>,
    voucherMessage: MutableState<String>,
    viewModel: SettingsViewModel,
) {
    val message = voucherMessage.value
    RedeemCodeDialog(
        error = message,
        onCancel = remember(redeemVisible) { ClearRedeemDialogFlagOnDismiss(redeemVisible) },
        onRedeem = SubmitVoucherAction(viewModel),
        onInput = remember(voucherMessage) { ClearVoucherMessage(voucherMessage) },
    )
}
