/*
 * The two seek directions, with no data or behaviour of their own.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts.middle_row_controls

enum class SeekDirection {
    Forward,
    Backward,
}
