/*
 * Returns an action that closes a dialog by setting its state false.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.runtime.MutableState

internal fun TVPageDismissAction(dialogState: MutableState<Boolean>): () -> Unit =
    action@{
        dialogState.value = false
    }
