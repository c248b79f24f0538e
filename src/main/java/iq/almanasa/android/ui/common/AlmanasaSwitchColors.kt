/*
 * Supplies the switch colours used across the app, which are Compose Material's defaults as they
 * stand.
 */
package iq.almanasa.android.ui.common

import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable

object AlmanasaSwitchColors {
    @Composable
    fun defaults(): SwitchColors = SwitchDefaults.colors()
}
