/*
 * Bundles a message with a snackbar host and a scope, so that one parameterless call shows the
 * snackbar and then clears a flag.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import iq.almanasa.android.ui.settings.SettingsPageHelpers
import kotlinx.coroutines.CoroutineScope

private class TvPageSnackbarAction(
    private val text: String,
    private val scope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        SettingsPageHelpers.launchSnackBar(
            scope, snackbarState,
            text
        )
        // The flag is cleared as soon as launchSnackBar returns.
        flagState.value = false
    }
}
