/*
 * Holds a tab's horizontal offset and width, both in Dp.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.ui.unit.Dp

data class TabPosition(val left: Dp, val width: Dp)
