/*
 * Tracks which settings bottom sheet is chosen and opens it. Each show method first sets the type
 * and then suspends on sheetState.show(), so the content already matches when the sheet appears.
 * These methods must run in a coroutine. The Saver keeps only the type's index and rebuilds the
 * scope through SettingsBottomSheetType.fromInt. A null type saves nothing.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import java.io.Serializable

class SettingsBottomSheetContentScope(
    initialType: SettingsBottomSheetType? = null
) : Serializable {

    /**
     * Held in mutableStateOf so that composables reading currentBottomSheetType recompose when a
     * show method changes it.
     */
    private val currentBottomSheetTypeState = mutableStateOf(initialType)
    val currentBottomSheetType: SettingsBottomSheetType? get() = currentBottomSheetTypeState.value

    private fun setCurrentBottomSheetType(type: SettingsBottomSheetType) {
        currentBottomSheetTypeState.value = type
    }

    suspend fun showLanguageOptions(sheetState: ModalBottomSheetState) {
        setCurrentBottomSheetType(SettingsBottomSheetType.AppLanguage)
        sheetState.show()
    }

    suspend fun showSubtitleLanguageOptions(sheetState: ModalBottomSheetState) {
        setCurrentBottomSheetType(SettingsBottomSheetType.SubtitleLanguage)
        sheetState.show()
    }

    suspend fun showSubtitleStyleOptions(sheetState: ModalBottomSheetState, tab: SubtitlesSettingsTab) {
        setCurrentBottomSheetType(SettingsBottomSheetType.SubtitlesStyle(tab))
        sheetState.show()
    }

    suspend fun showUserProfileOptions(sheetState: ModalBottomSheetState) {
        setCurrentBottomSheetType(SettingsBottomSheetType.UserProfile)
        sheetState.show()
    }

    companion object {
        fun Saver() = Saver<SettingsBottomSheetContentScope, Int>(
            save = { it.currentBottomSheetType?.index },
            restore = { SettingsBottomSheetContentScope(SettingsBottomSheetType.fromInt(it)) }
        )
    }
}
