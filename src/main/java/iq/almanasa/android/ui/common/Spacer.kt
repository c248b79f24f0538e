/*
 * Composable helpers that insert an empty Spacer sized along one axis: as a fraction of the
 * parent's maximum width or height, as a fixed Dp size, or as a weight share of leftover space
 * inside a Row or Column.
 */
package iq.almanasa.android.ui.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The ratio is a fraction of the maximum width the parent allows, so 0.5f takes half of it and the
 * default 1f takes all of it.
 */
@Composable
fun HorizontalSpacer(fillMaxWidthRatio: Float = 1f) =
    Spacer(modifier = Modifier.fillMaxWidth(fillMaxWidthRatio))

@Composable
fun HorizontalSpacer(width: Dp) =
    Spacer(modifier = Modifier.width(width))

@Composable
fun VerticalSpacer(fillMaxHeightRatio: Float = 1f) =
    Spacer(modifier = Modifier.fillMaxHeight(fillMaxHeightRatio))

@Composable
fun VerticalSpacer(height: Dp) =
    Spacer(modifier = Modifier.height(height))

/**
 * A weight splits the space left after unweighted siblings, so spacers weighted 1f and 2f get one
 * third and two thirds.
 */
@Composable
fun RowScope.WeightedHorizontalSpacer(weight: Float = 1f) =
    Spacer(modifier = Modifier.weight(weight))

@Composable
fun ColumnScope.VerticalSpacer(weight: Float = 1f) =
    Spacer(modifier = Modifier.weight(weight))
