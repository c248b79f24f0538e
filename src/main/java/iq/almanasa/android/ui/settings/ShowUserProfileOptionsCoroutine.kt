/*
 * Suspend callable that passes the sheet state to showUserProfileOptions on the content scope.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.material.ModalBottomSheetState

internal class ShowUserProfileOptionsCoroutine(
    private val scope: SettingsBottomSheetContentScope,
    private val state: ModalBottomSheetState,
) {
    suspend operator fun invoke() = scope.showUserProfileOptions(state)
}
