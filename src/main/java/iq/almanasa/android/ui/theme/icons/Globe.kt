/*
 * Builds the Globe vector icon on first read and caches it in a private file-level variable for
 * later reads. Three stroked paths share one center at 12,12: an outer circle, a horizontal line
 * across it, and a narrower closed oval from top to bottom.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val AlmanasaIcons.Globe: ImageVector
    get() {
        if (globe != null) {
            return globe!!
        }
        globe = ImageVector.Builder(
            name = "Globe",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                moveTo(12f, 22f)
                // Four cubic curves each trace a quarter of a radius-10 circle; the control points
                // sit 5.5228 units, 0.55228 of the radius, from the curve ends, the usual Bézier
                // approximation of a quarter circle.
                curveTo(17.5228f, 22f, 22f, 17.5228f, 22f, 12f)
                curveTo(22f, 6.4771f, 17.5228f, 2f, 12f, 2f)
                curveTo(6.4771f, 2f, 2f, 6.4771f, 2f, 12f)
                curveTo(2f, 17.5228f, 6.4771f, 22f, 12f, 22f)
                close()
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // The line spans x 2 to 22, the full diameter at the circle's center height.
                moveTo(2f, 12f)
                horizontalLineTo(22f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                moveTo(12f, 2f)
                // These curves pass through 12,2, 16,12, 12,22 and 8,12, so the oval is 8 units
                // wide and 20 tall, touching the circle at top and bottom.
                curveTo(14.5013f, 4.7383f, 15.9228f, 8.292f, 16f, 12f)
                curveTo(15.9228f, 15.708f, 14.5013f, 19.2616f, 12f, 22f)
                curveTo(9.4987f, 19.2616f, 8.0772f, 15.708f, 8f, 12f)
                curveTo(8.0772f, 8.292f, 9.4987f, 4.7383f, 12f, 2f)
                verticalLineTo(2f)
                close()
            }
        }.build()

        return globe!!
    }

@Suppress("ObjectPropertyName")
private var globe: ImageVector? = null
