/*
 * Holds whether the app bar back arrow is visible and what it does on click; only show is
 * observable Compose state.
 */
package iq.almanasa.android.ui.common

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class BackArrowState(
    show: Boolean,
    onClick: () -> Unit
) {

    var show: Boolean by mutableStateOf(show)
    var onClick: () -> Unit = onClick

}
