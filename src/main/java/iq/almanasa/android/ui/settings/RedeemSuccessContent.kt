/*
 * Shows the success dialog after a voucher is activated, titled with the current subscription's
 * name. Its done callback shows the given message in a snackbar and then hides the dialog by
 * clearing the success flag.
 */
package iq.almanasa.android.ui.settings

import iq.almanasa.android.ui.settings.state.SubscriptionState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import iq.almanasa.android.ui.settings.subscriptions.RedeemCodeSuccessDialog
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun RedeemSuccessContent(
    voucherState: State<SubscriptionState>,
    message: String,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    successVisible: MutableState<Boolean>,
) {
    // Reading the state's value here makes this composable recompose when the subscription state
    // changes, so the title stays current.
    val voucher = voucherState.value
    RedeemCodeSuccessDialog(
        title = voucher.name,
        onDone = RedeemSuccessDismissAction(
            message = message,
            scope = scope,
            snackbarHostState = snackbarHostState,
            successVisible = successVisible,
        ),
    )
}
