/*
 * Passes a fixed message to SettingsPageHelpers.launchSnackBar with the caller's coroutine scope
 * and host state, then lowers a shared showing flag.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import iq.almanasa.android.ui.settings.SettingsPageHelpers
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionNaming")
internal class SnackBarAction(
    private val message: String,
    private val scope: CoroutineScope,
    private val hostState: SnackbarHostState,
    private val showing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        SettingsPageHelpers.launchSnackBar(
            scope,
            hostState,
            message,
        )
        // The flag is lowered once the launch call returns, so callers see false as soon as invoke
        // finishes.
        showing.value = false
    }
}
