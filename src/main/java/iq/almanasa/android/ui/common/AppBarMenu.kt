/*
 * Draws an end-aligned row of app bar icon buttons described by a builder lambda.
 * rememberAppBarMenuState runs that lambda against a fresh AppBarMenuScopeImpl inside
 * derivedStateOf, and the resulting provider serves the items by index. AppBarMenu draws each item
 * before the last through MenuIcon, which fills absent values with fallbacks, then draws the last
 * one from its MenuItem through LastMenuIcon.
 */
package iq.almanasa.android.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.autoMirror

@Composable
fun AppBarMenu(content: AppBarMenuScope.() -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Reading the State through the delegate here makes this Row recompose whenever the
        // derived provider is rebuilt.
        val itemsProvider by rememberAppBarMenuState(content)

        // With 3 items, indices 0 and 1 go to MenuIcon and the third comes from lastItem.
        if (itemsProvider.itemsCount != 0) {
            // every item but the last is drawn through the provider, the last one from its MenuItem
            for (i in 0 until itemsProvider.itemsCount - 1) {
                MenuIcon(itemsProvider, i)
            }

            // A null lastItem leaves the final slot empty, so only itemsCount - 1 icons appear.
            itemsProvider.lastItem?.let { item ->
                LastMenuIcon(item)
            }
        }
    }
}

/**
 * Unlike MenuIcon, this button has no end padding, so the last icon sits flush at the row's end.
 */
@Composable
fun LastMenuIcon(item: MenuItem) {
    IconButton(
        onClick = item.onClick,
        modifier = Modifier
            .size(item.iconSize)
            .autoMirror(),
    ) {
        Icon(
            painter = painterResource(id = item.icon),
            contentDescription = item.contentDescription,
            tint = AlmanasaTheme.colors.primaryColor
        )
    }
}

@Composable
fun MenuIcon(itemsProvider: AppBarMenuItemsProvider, index: Int) {
    // A missing click becomes a no-op, a missing size becomes 20.dp and a missing icon becomes the
    // platform's add icon.
    val onClick = itemsProvider.getOnClick(index)
    IconButton(
        onClick = onClick ?: {},
        modifier = Modifier
            .padding(start = 0.dp, end = 12.dp)
            .size(
                itemsProvider.getIconSize(index)
                    ?: 20.dp
            )
            .autoMirror(),
    ) {
        Icon(
            painter = painterResource(
                id = itemsProvider.getIcon(index)
                    ?: android.R.drawable.ic_menu_add
            ),
            contentDescription = itemsProvider.getDescription(index),
            tint = AlmanasaTheme.colors.primaryColor
        )
    }
}

/**
 * Adapts an OnMenuItemClick to the scope's own item call through a bound reference to its onClick.
 */
fun AppBarMenuScope.item(
    key: Any? = null,
    @DrawableRes icon: Int,
    contentDescription: String,
    iconSize: Dp,
    clickListener: OnMenuItemClick
) {
    item(key, icon, contentDescription, iconSize, clickListener::onClick)
}

@Composable
fun rememberAppBarMenuState(content: AppBarMenuScope.() -> Unit): State<AppBarMenuItemsProvider> {
    // The remembered derivedStateOf below is created once, so it reads this holder to run the
    // newest lambda rather than the first one.
    val currentContent by rememberUpdatedState(content)

    // items are rebuilt from the latest content lambda whenever the state it reads changes
    return remember {
        // Building a new scope on each recompute keeps items from piling up across rebuilds.
        derivedStateOf { AppBarMenuScopeImpl().apply(currentContent) }
    }
}
