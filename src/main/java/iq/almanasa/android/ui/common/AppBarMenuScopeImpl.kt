/*
 * Records menu entries in the order item is called, then answers index-based lookups over that
 * list for whatever renders the menu.
 */
package iq.almanasa.android.ui.common

import androidx.compose.ui.unit.Dp

class AppBarMenuScopeImpl : AppBarMenuScope, AppBarMenuItemsProvider {

    private val items = ArrayList<MenuItem>()


    /**
     * Keys are not checked for duplicates; every call appends a new entry, even one equal to an
     * earlier one.
     */
    override fun item(key: Any?, icon: Int, contentDescription: String, iconSize: Dp, onClick: () -> Unit) {
        items.add(MenuItem(key, icon, contentDescription, iconSize, onClick))
    }



    override val itemsCount: Int get() = items.size

    /**
     * Each lookup goes through getOrNull, so an index below zero or at or past itemsCount gives
     * null instead of throwing.
     */
    override fun getDescription(index: Int): String? = items.getOrNull(index)?.contentDescription

    override fun getIcon(index: Int): Int? = items.getOrNull(index)?.icon

    override fun getIconSize(index: Int): Dp? = items.getOrNull(index)?.iconSize

    override fun getKey(index: Int): Any? = items.getOrNull(index)?.key

    override val lastItem: MenuItem? get() = items.lastOrNull()

    override fun getOnClick(index: Int): (() -> Unit)? = items.getOrNull(index)?.onClick

}
