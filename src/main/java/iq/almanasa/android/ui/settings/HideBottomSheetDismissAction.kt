/*
 * A no-argument callback that launches the suspending bottom sheet hide in the supplied scope, so
 * callers need no coroutine.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomSheetDismissAction(private val state: ModalBottomSheetState,private val scope: CoroutineScope):Function0<Unit> {
    override fun invoke() {
        scope.launch {
            state.hide()
        }
    }

}
