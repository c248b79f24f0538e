/*
 * Returns an action that empties the shared voucher text field state.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.runtime.MutableState

internal fun TVPageClearVoucherAction(voucherText: MutableState<String>): () -> Unit =
    action@{
        voucherText.value = ""
    }
