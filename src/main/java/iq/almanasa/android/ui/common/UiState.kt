/*
 * Mutable screen flags for fullscreen display and keeping the screen awake.
 */
package iq.almanasa.android.ui.common

data class UiState(
    var isFullscreen: Boolean = false,
    var keepScreenOn: Boolean = false,
)
