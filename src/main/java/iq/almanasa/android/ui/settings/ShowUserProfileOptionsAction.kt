/*
 * Callback that starts a coroutine and runs ShowUserProfileOptionsCoroutine inside it with the
 * sheet state.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * scope runs the coroutine; contentScope is the receiver whose showUserProfileOptions is called.
 */
private class ShowUserProfileOptionsAction(
    private val scope: CoroutineScope,
    private val contentScope: SettingsBottomSheetContentScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once; if scope is already cancelled, the launched coroutine is
        // cancelled and the profile options call never runs.
        scope.launch {
            ShowUserProfileOptionsCoroutine(
                scope = contentScope,
                state = state,
            )()
        }
    }
}
