/*
 * Pairs the settings options on offer with the current selection; the starting value combines both
 * initial values.
 */
package iq.almanasa.android.ui.player.model.settings

data class PlayerSettingsState(
    val options: PlayerSettingsOptions,
    val selection: PlayerSettingsSelection,
) {
    companion object {
        val initial = PlayerSettingsState(
            options = PlayerSettingsOptions.initial,
            selection = PlayerSettingsSelection.initial,
        )
    }
}
