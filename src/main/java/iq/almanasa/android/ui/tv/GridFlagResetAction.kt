/*
 * Returns a callback that sets the given listJustLeft flag back to false.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.runtime.MutableState

internal fun gridFlagResetAction(listJustLeft: MutableState<Boolean>): () -> Unit = {
    listJustLeft.value = false
}
