/*
 * A callable that sets the shared redeem flag to false; the redeem dialog uses it as its cancel
 * callback, so cancelling hides the dialog.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.runtime.MutableState

internal class ClearRedeemDialogFlagOnDismiss(
    private val redeemVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        redeemVisible.value = false
    }
}
