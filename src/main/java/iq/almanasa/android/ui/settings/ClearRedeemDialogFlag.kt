/*
 * A callable that hides the redeem-code dialog by setting the shared visibility flag to false.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.runtime.MutableState

internal class ClearRedeemDialogFlag(
    private val redeemVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        redeemVisible.value = false
    }
}
