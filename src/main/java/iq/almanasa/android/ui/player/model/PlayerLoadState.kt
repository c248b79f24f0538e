/*
 * Lists the three load phases the player controls report: loading, error, loaded.
 */
package iq.almanasa.android.ui.player.model

enum class PlayerLoadState {
    Loading,
    Error,

    Loaded
}
