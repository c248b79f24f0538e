/*
 * Resets the shared search text to an empty string whenever this no-argument callback runs.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.runtime.MutableState

@Suppress("FunctionNaming")
internal class ClearSearchAction(
    private val state: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        state.value = ""
    }
}
