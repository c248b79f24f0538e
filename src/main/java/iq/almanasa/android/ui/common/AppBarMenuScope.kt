/*
 * Declares the receiver scope for building app bar menu entries, where each item call describes
 * one icon button and its click action.
 */
package iq.almanasa.android.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@LayoutScopeMarker
interface AppBarMenuScope {

    fun item(
        key: Any? = null,
        @DrawableRes icon: Int,
        contentDescription: String,
        iconSize: Dp = 24.dp,
        onClick: () -> Unit
    )

}
