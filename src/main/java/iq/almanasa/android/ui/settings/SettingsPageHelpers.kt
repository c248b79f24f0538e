package iq.almanasa.android.ui.settings

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object SettingsPageHelpers {
    // shows the message in the snackbar without blocking the caller
    fun launchSnackBar(scope: CoroutineScope, snackbarHostState: SnackbarHostState, message: String) {
        scope.launch { snackbarHostState.showSnackbar(message) }
    }
}
