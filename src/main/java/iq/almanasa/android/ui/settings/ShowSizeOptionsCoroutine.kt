/*
 * Suspend callable that passes the sheet state and SubtitlesSettingsTab.Size to
 * showSubtitleStyleOptions on the content scope.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.material.ModalBottomSheetState

internal class ShowSizeOptionsCoroutine(
    private val scope: SettingsBottomSheetContentScope,
    private val state: ModalBottomSheetState,
) {
    suspend operator fun invoke() = scope.showSubtitleStyleOptions(
        state,
        SubtitlesSettingsTab.Size,
    )
}
