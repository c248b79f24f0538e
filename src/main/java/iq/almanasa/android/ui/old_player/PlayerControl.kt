package iq.almanasa.android.ui.old_player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * Represents a class that composes all possible combination for [ControlsRow]
 * */
internal interface PlayerControl {

    /**
     * An Array data of [ControlsRow], can be [ControlsRow.Bottom], [ControlsRow.Top],
     * or [ControlsRow.Aligned].
     * */
    val rows : MutableList<ControlsRow>

    /**
     * Returns the corresponding values of [rows] where the value is [ControlsRow.Aligned]
     * */
    fun getAlignedRows() : List<ControlsRow.Aligned>

    /**
     * Returns the corresponding values of [rows] where the value is [ControlsRow.Bottom]
     * */
    fun getBottomRows() : List<ControlsRow.Bottom>

    /**
     * Returns the corresponding values of [rows] where the value is [ControlsRow.Top]
     * */
    fun getTopRows() : List<ControlsRow.Top>

    /**
     * Adds a [ControlsRow.Aligned] containing [alignment] and [arrangement] to allow custom
     * Rows on custom Player.
     * */
    fun row(
        alignment: Alignment = Alignment.TopStart,
        arrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
        alignedControlsRowScope: ControlsRow.() -> Unit
    )

    /**
     * Adds a [ControlsRow.Top.Start] to allow
     * custom Row on custom Player.
     * */
    fun topStart(topStartControlsRowScope: ControlsRow.() -> Unit)

    /**
     * Adds a [ControlsRow.Top.End] to allow
     * custom Row on custom Player.
     * */
    fun topEnd(topEndControlsRowScope: ControlsRow.() -> Unit)

    /**
     * Adds a [ControlsRow.Bottom.Start] to allow
     * custom Row on custom Player.
     * */
    fun bottomStart(bottomStartControlsRowScope: ControlsRow.() -> Unit)

    /**
     * Adds a [ControlsRow.Bottom.End] to allow
     * custom Row on custom Player.
     * */
    fun bottomEnd(bottomEndControlsRowScope: ControlsRow.() -> Unit)

}
