/*
 * Callback that opens the language options in the settings bottom sheet.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowLanguageSheetAction(
    private val scope: CoroutineScope,
    private val contentScope: SettingsBottomSheetContentScope,
    private val state: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            // Runs inside scope, so cancelling that scope also stops this call.
            contentScope.showLanguageOptions(state)
        }
    }
}
