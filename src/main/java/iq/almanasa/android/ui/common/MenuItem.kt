/*
 * Describes one menu entry: icon, accessibility label, icon size, click callback.
 */
package iq.almanasa.android.ui.common

import androidx.compose.ui.unit.Dp

data class MenuItem(
    val key: Any? = null,
    val icon: Int,
    val contentDescription: String,
    val iconSize: Dp,
    val onClick: () -> Unit,
)
