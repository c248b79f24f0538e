/*
 * Selects which icon and description string PlayerSkipIcon uses for each direction.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts.middle_row_controls

enum class SkipDirection {
    Next,
    Previous,
}
