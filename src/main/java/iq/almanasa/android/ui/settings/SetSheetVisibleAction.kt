/*
 * Callback that sets a Boolean Compose state to true on invoke.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.runtime.MutableState

private class SetSheetVisibleAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
