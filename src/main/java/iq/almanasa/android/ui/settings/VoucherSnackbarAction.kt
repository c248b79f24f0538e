/*
 * Launches a snackbar with the message in the given scope, then hides the success dialog by
 * setting its flag to false. Its behaviour matches RedeemSuccessDismissAction.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class VoucherSnackbarAction(
    private val message: String,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val successVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        SettingsPageHelpers.launchSnackBar(
            scope = scope,
            snackbarHostState = snackbarHostState,
            message = message,
        )
        // The flag is cleared right after the launch request within the same non-suspending call.
        successVisible.value = false
    }
}
