/*
 * Applies a chosen subtitle language through the view model, then closes the bottom sheet.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.material.ModalBottomSheetState
import iq.almanasa.android.domain.settings.model.SubtitleLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubtitleLanguageChangeListener(
    private val model: SettingsViewModel,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : Function1<SubtitleLanguage, Unit> {
    override fun invoke(it: SubtitleLanguage) {
        // Called synchronously before the hide is launched, so it runs even if scope is already
        // cancelled.
        model.setSubtitleLanguage(it)
        scope.launch {
            state.hide()
        }
    }
}
