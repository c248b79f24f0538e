/*
 * Callback that starts a coroutine in scope and runs ShowColorOptionsCoroutine with the content
 * scope and sheet state.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ShowColorOptionsAction(
    private val scope: CoroutineScope,
    private val contentScope: SettingsBottomSheetContentScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once, without waiting for the suspend call.
        scope.launch {
            ShowColorOptionsCoroutine(
                scope = contentScope,
                state = state,
            )()
        }
    }
}
