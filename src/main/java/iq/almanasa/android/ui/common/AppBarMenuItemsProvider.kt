/*
 * Index-based read access to menu items; AppBarMenu draws all but the last by index and the last
 * through lastItem.
 */
package iq.almanasa.android.ui.common

import androidx.compose.ui.unit.Dp

interface AppBarMenuItemsProvider {

    val itemsCount: Int
    val lastItem: MenuItem?
    fun getKey(index: Int): Any?
    fun getIcon(index: Int): Int?
    fun getIconSize(index: Int): Dp?
    fun getDescription(index: Int): String?
    fun getOnClick(index: Int): (() -> Unit)?
}
