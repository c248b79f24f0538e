/*
 * Wraps hiding a modal bottom sheet as a no-argument callback, launching the suspending hide in
 * the supplied coroutine scope.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomSheetAction(private val state: ModalBottomSheetState, private val scope: CoroutineScope) :Function0<Unit> {
    override fun invoke() {
        scope.launch {
            state.hide()

        }

    }

}
