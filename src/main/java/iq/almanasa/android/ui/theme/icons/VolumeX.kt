/*
 * Builds a 24 by 24 stroked vector icon on first read and caches it in a private top-level
 * variable, so later reads return the same ImageVector. It draws a closed six-point outline on the
 * left and two crossing diagonal strokes on the right.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val AlmanasaIcons.VolumeX: ImageVector
    get() {
        if (_volumeX != null) {
            return _volumeX!!
        }
        // The viewport matches the 24 dp default size, so one path unit equals one dp at default
        // size.
        _volumeX = ImageVector.Builder(
            name = "VolumeX",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill has zero alpha, so only the 2-unit round-capped white stroke shows.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color.White),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                moveTo(11f, 5f)
                lineTo(6f, 9f)
                horizontalLineTo(2f)
                verticalLineTo(15f)
                horizontalLineTo(6f)
                lineTo(11f, 19f)
                verticalLineTo(5f)
                close()
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color.White),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                // This stroke runs from (23, 9) to (17, 15), and the next path mirrors it from
                // (17, 9) to (23, 15) to form the cross.
                moveTo(23f, 9f)
                lineTo(17f, 15f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color.White),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                moveTo(17f, 9f)
                lineTo(23f, 15f)
            }
        }.build()

        // The !! is required because a mutable top-level property cannot be smart-cast after the
        // null check or the assignment.
        return _volumeX!!
    }

private var _volumeX: ImageVector? = null
