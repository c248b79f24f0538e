/*
 * Lays out composable children in equal-width columns, filling them round-robin so child i goes
 * into column i % columns, below the earlier children of that column. The column count comes from
 * an integer resource picked by screen width. The measure pass adds up each column's height to
 * size the grid, and the placement pass repeats the same walk with running y offsets.
 */
package iq.almanasa.android.ui.details_pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import iq.almanasa.android.R
import iq.almanasa.android.utils.asIntResource

@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    // content that defines the grid elements (children)
    content: @Composable () -> Unit) {

    val configuration = LocalConfiguration.current
    // Only widths above 840dp use the larger-screen count; exactly 840dp uses the mobile one.
    val columns = when {
        configuration.screenWidthDp > 840 -> R.integer.channel_cards_grid_columns_ipad.asIntResource()
        else -> R.integer.channel_cards_grid_columns_mobile.asIntResource()
    }

    Layout(
        modifier = modifier,
        content = content,
    ) { measurables, constraints ->
        // Each child gets exactly one column's width
        val cellWidth = constraints.maxWidth / columns
        // Integer division drops the remainder, so 1000px across 3 columns gives 333px cells and
        // leaves 1px empty; height constraints pass through unchanged.
        val cellConstraints = constraints.copy(minWidth = cellWidth, maxWidth = cellWidth)

        // List of measured children
        val placeables = measurables.map { measurable ->
            // Measure each children
            measurable.measure(cellConstraints)
        }

        val listOfHeights = Array(columns) { 0 }

        placeables.forEachIndexed { index, placeable ->
            val column = index % columns
            // For example, 5 children in 2 columns: indices 0, 2 and 4 add to column 0, and 1 and
            // 3 add to column 1.
            listOfHeights[column] += placeable.height
        }

        // The tallest column sets the height, capped at maxHeight; with no children every total is
        // 0, so the grid is 0 tall.
        var gridHeight = listOfHeights.maxOrNull()?.coerceAtMost(constraints.maxHeight)
            ?: constraints.minHeight

        // Full available width, height of the tallest column
        layout(constraints.maxWidth, gridHeight) {
            val listOfYCoordinates = Array(columns) { 0 }

            // Place children in the parent layout
            placeables.forEachIndexed { index, placeable ->
                val column = index % columns
                // placeRelative mirrors x in right-to-left layouts, so there column 0 sits at the
                // right edge.
                placeable.placeRelative(
                    x = column * cellWidth,
                    y = listOfYCoordinates[column]
                )
                // Moves the next child in this column down by this child's height, matching the
                // sums used for the grid height.
                listOfYCoordinates[column] += placeable.height
            }
        }
    }
}
