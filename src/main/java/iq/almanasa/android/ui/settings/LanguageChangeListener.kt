/*
 * Handles a chosen app language: it passes the choice and the activity to the view model, then
 * closes the bottom sheet.
 */
package iq.almanasa.android.ui.settings

import android.app.Activity
import androidx.compose.material.ModalBottomSheetState
import iq.almanasa.android.domain.settings.model.AppLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LanguageChangeListener(
    private val model: SettingsViewModel,
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : Function1<AppLanguage, Unit> {
    override fun invoke(it: AppLanguage) {
        // Runs first and synchronously; the sheet's hide is launched only after this call returns.
        model.setLanguage(it, activity)
        scope.launch {
            state.hide()
        }
    }
}
