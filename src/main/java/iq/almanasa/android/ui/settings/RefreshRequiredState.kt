/*
 * A factory that creates a new MutableState<Boolean> starting at false on each call, so every
 * caller gets its own flag rather than a shared one.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object RefreshRequiredState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
