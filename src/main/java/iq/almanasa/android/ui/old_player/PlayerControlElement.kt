package iq.almanasa.android.ui.old_player

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Being sealed, a when over elements only needs Icon and Text branches.
 */
sealed class PlayerControlElement {

    /**
     * Represents an [Icon] component in Jetpack Compose Material.
     *
     * @param drawableId
     * The [DrawableRes][DrawableRes] to be used on this custom Player.
     *
     * @param descriptionRes
     * The *Description* of the [drawableId][DrawableRes], used to expose accessibility in
     * screen readers. eg: TalkBack.
     *
     * @property click
     * Provides the click action of this icon, set through [onClick].
     *
     * @property size
     * The icon size, by default it's 20 x 20 dp.
     * */
    class Icon(
        @DrawableRes
        val drawableId: Int,
        @StringRes
        var descriptionRes: Int? = null,
        var click: (() -> (() -> Unit))? = null,
        var size: Dp = 20.dp
    ) : PlayerControlElement() {

        /**
         * click holds a function that returns the handler, so it must be invoked twice, as in
         * click?.invoke()?.invoke(). A later call replaces the earlier handler.
         */
        fun onClick(clicked: () -> Unit) {
            click = { clicked }
        }

    }

    /**
     * Represents a [Text] component in Jetpack Compose Material.
     *
     * @param text
     * The Text body inside this [Text]
     *
     * @param textStyle
     * The default [TextStyle] to be used in this [Text] component.
     * */
    class Text(
        val text: String,
        val textStyle: TextStyle?
    ) : PlayerControlElement()
}
