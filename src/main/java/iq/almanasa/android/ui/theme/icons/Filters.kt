/*
 * Builds the Filters vector icon on first read and keeps it in a private file-level variable, so
 * later reads return the same ImageVector. It draws six stroked segments on a 24 by 24 viewport:
 * two vertical rails at x 8 and x 16, each split by a gap, and one short horizontal bar per rail
 * at an edge of its gap.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val AlmanasaIcons.Filters: ImageVector
    get() {
        // Once the variable is set, every later read returns the stored instance without
        // rebuilding.
        if (filters != null) {
            return filters!!
        }
        // A 24dp default size over a 24-unit viewport makes one unit 1dp, so the 2-unit strokes
        // draw 2dp wide.
        filters = ImageVector.Builder(
            name = "Filters",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The 0x00000000 fill has zero alpha, so only the white stroke shows; round caps
            // extend each end by one unit, half the stroke width.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // Left rail: y 21 to 14 here and y 10 to 3 next, leaving a gap from 14 to 10.
                moveTo(8f, 21f)
                verticalLineTo(14f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                moveTo(8f, 10f)
                verticalLineTo(3f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // The right rail's gap, y 12 to 8, sits higher than the left one.
                moveTo(16f, 21f)
                verticalLineTo(12f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                moveTo(16f, 8f)
                verticalLineTo(3f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                moveTo(5f, 14f)
                horizontalLineTo(11f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                moveTo(13f, 8f)
                horizontalLineTo(19f)
            }
        }.build()

        return filters!!
    }

@Suppress("ObjectPropertyName")
private var filters: ImageVector? = null
