/*
 * Collects a custom player's control rows in one shared list, in call order. Each builder method
 * makes a new row of its kind, runs the caller's block on it to add icons or text, then appends
 * it; the getters later split that list by row kind.
 */
package iq.almanasa.android.ui.old_player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * A default implementation for [PlayerControl].
 * */
internal data class DefaultPlayerControls(
    override val rows: MutableList<ControlsRow> = mutableListOf()
) : PlayerControl {

    override fun row(
        alignment: Alignment,
        arrangement: Arrangement.Horizontal,
        alignedControlsRowScope: ControlsRow.() -> Unit
    ) {
        // Each call adds a separate row, even with the same alignment and arrangement.
        val controlRow = ControlsRow.Aligned(alignment, arrangement).apply(alignedControlsRowScope)
        rows.add(controlRow)
    }

    override fun topStart(topStartControlsRowScope: ControlsRow.() -> Unit) {
        val controlRow = ControlsRow.Top.Start().apply(topStartControlsRowScope)
        rows += controlRow
    }

    override fun topEnd(topEndControlsRowScope: ControlsRow.() -> Unit) {
        val controlRow = ControlsRow.Top.End().apply(topEndControlsRowScope)
        rows += controlRow
    }

    override fun bottomStart(bottomStartControlsRowScope: ControlsRow.() -> Unit) {
        val controlRow = ControlsRow.Bottom.Start().apply(bottomStartControlsRowScope)
        rows += controlRow
    }

    override fun bottomEnd(bottomEndControlsRowScope: ControlsRow.() -> Unit) {
        val controlRow = ControlsRow.Bottom.End().apply(bottomEndControlsRowScope)
        rows += controlRow
    }

    override fun getAlignedRows(): List<ControlsRow.Aligned> =
        rows.filterIsInstance<ControlsRow.Aligned>()

    /**
     * Matches both Bottom.Start and Bottom.End, in the order they were added; with no bottom rows
     * the result is empty.
     */
    override fun getBottomRows(): List<ControlsRow.Bottom> =
        rows.filterIsInstance<ControlsRow.Bottom>()

    override fun getTopRows(): List<ControlsRow.Top> =
        rows.filterIsInstance<ControlsRow.Top>()

}
