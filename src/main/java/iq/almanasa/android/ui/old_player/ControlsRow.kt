package iq.almanasa.android.ui.old_player

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle

/**
 * Represents an available Row Controls that can be used on custom Player UI.
 *
 * For example, this custom Player:
 * ```
 * player {
 *      controls {
 *          bottomStart {
 *              // bottom start Row
 *              // put some video data here
 *          }
 *      }
 * }
 * ```
 * Will render a different type of player controls:
 * - Bottom (start)
 *
 * If needed, use [icon] or [text] to provide
 * the elements that is part of the controls.
 * */
sealed class ControlsRow private constructor(
    private val elements: MutableList<PlayerControlElement> = mutableListOf()
) {

    /**
     * Throws IndexOutOfBoundsException unless index is in 0 until iconsCount; the index follows
     * the order in which elements were added.
     */
    fun getElementOf(index: Int): PlayerControlElement = elements[index]

    /**
     * Counts every element in this row, Text entries as well as Icon entries.
     */
    val iconsCount: Int
        get() = elements.size

    /**
     * Used to add-on an [PlayerControlElement.Icon] into this controls row.
     *
     * We recommend that this [drawableId] should be the icon from the Material Library
     * [Icons.Default/Rounded/Filled/Two-tone/Outlined/Sharp].
     *
     * With a default size of 20.dp x 20.dp.
     * */
    fun icon(
        @DrawableRes drawableId: Int,
        iconScope: PlayerControlElement.Icon.() -> Unit
    ) {
        // iconScope runs before the icon is appended, so its description, size and click are
        // already set once it is in the row. Repeated calls append further icons and never replace
        // an earlier one.
        val icon = PlayerControlElement.Icon(drawableId).apply(iconScope)
        elements += icon
    }

    /**
     * Used to add-on an [PlayerControlElement.Text] type into the controls.
     * */
    fun text(text: String, textStyle: TextStyle? = null) {
        // Text goes into the same list as icons, so the order of icon and text calls is kept. A
        // null textStyle is stored as it is.
        elements += PlayerControlElement.Text(text, textStyle)
    }

    /**
     * Represents the Aligned Controls ([Alignment]) that can be
     * used on custom Player UI.
     *
     * For example, this custom Player:
     * ```
     * player {
     *      controls {
     *          row(Alignment.TopCenter) {
     *              // TopCenter ROW
     *              // put some video data here
     *          }
     *      }
     * }
     * ```
     *
     * @param alignment
     * A supported [Alignment] ([Alignment.TopStart] is the default value in [PlayerControl.row]).
     *
     * @param arrangement
     * A supported [Arrangement.Horizontal] type ([Arrangement.SpaceBetween] is the default
     * value in [PlayerControl.row]).
     *
     * */
    data class Aligned(
        val alignment: Alignment,
        val arrangement: Arrangement.Horizontal
    ) : ControlsRow()

    /**
     * Represents a [Bottom] row, which corresponds to the Controls Bottom (Player level).
     *
     * The supported elements for this item are [PlayerControlElement].
     * */
    sealed class Bottom : ControlsRow() {

        /**
         * When the [Bottom.Start] is called, it'll retrieve [Bottom.Start], where the [icon] or text
         * can be added-on this component.
         * */
        class Start : Bottom()

        /**
         * When the [Bottom.End] is called, it'll retrieve [Bottom.End], where the [icon] or text
         * can be added-on this component.
         * */
        class End : Bottom()

    }

    /**
     * Represents a [Top] row, which corresponds to the View Top (Player level).
     *
     * The supported elements for this item are [PlayerControlElement].
     * */
    sealed class Top : ControlsRow() {

        /**
         * When the [Top.Start] is called, it'll retrieve [Top.Start], where the [icon] or text
         * can be added-on this component.
         * */
        class Start : Top()

        /**
         * When the [Top.End] is called, it'll retrieve [Top.End], where the [icon] or text
         * can be added-on this component.
         * */
        class End : Top()

    }

}
