package iq.almanasa.android.utils.custom_types

/**
 * Whether a player sheet or drawer (episodes, settings) is open, as the player scaffolds report it.
 */
enum class SliderState {
    Opened,
    Closed,
}
