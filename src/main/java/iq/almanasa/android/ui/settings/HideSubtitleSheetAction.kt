/*
 * Callback that closes the given modal bottom sheet, the same way HideSheetAction does.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSubtitleSheetAction(
    private val state: ModalBottomSheetState,
    private val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        // A cancelled scope cancels this launch, which leaves the sheet open.
        scope.launch {
            state.hide()
        }
    }
}
