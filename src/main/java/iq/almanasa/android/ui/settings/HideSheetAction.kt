/*
 * No-argument callback that closes a modal bottom sheet.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAction(
    private val state: ModalBottomSheetState,
    private val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        // hide() suspends while animating, so it runs in a launched coroutine and invoke returns
        // immediately.
        scope.launch {
            state.hide()
        }
    }
}
