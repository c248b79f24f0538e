/*
 * Closes a modal bottom sheet whenever a quality is chosen, ignoring which one.
 */
package iq.almanasa.android.ui.old_player

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QualityHideAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (Quality) -> Unit {
    override fun invoke(it: Quality) {
        // Hiding the sheet suspends, so it must run in the scope.
        scope.launch {
            sheetState.hide()
        }
    }
}
