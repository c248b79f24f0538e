/*
 * Suspend callable that passes only the sheet state, with no tab, to showSubtitleLanguageOptions
 * on the content scope.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.material.ModalBottomSheetState

internal class ShowSubtitleLanguageOptionsCoroutine(
    private val scope: SettingsBottomSheetContentScope,
    private val state: ModalBottomSheetState,
) {
    suspend operator fun invoke() = scope.showSubtitleLanguageOptions(state)
}
