/*
 * Builds a white outlined speaker icon with two sound waves on the first read of Volume and caches
 * it in a file-private variable. Both paths stroke at width 2 with round caps and joins over a
 * fully transparent Color(0) fill.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedIcon: ImageVector? = null

val AlmanasaIcons.Volume: ImageVector
    get() = cachedIcon ?: ImageVector.Builder(
        name = "Volume-2", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
    ).apply {
        // Closed six-point outline: a box from x 2 to 6, with a cone that widens to x 11 between y
        // 5 and 19.
        path(
            fill = SolidColor(Color(0)),
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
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
        // Two open arcs, each started by its own moveTo and built from two cubics centred near
        // (12, 12). The outer arc reaches x 21.9979, a radius of about 10; the inner arc reaches x
        // 17.004, a radius of about 5.
        path(
            fill = SolidColor(Color(0)),
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
        ) {
            moveTo(19.07f, 4.93f)
            curveTo(20.9447f, 6.8053f, 21.9979f, 9.3483f, 21.9979f, 12.0f)
            curveTo(21.9979f, 14.6516f, 20.9447f, 17.1947f, 19.07f, 19.07f)
            moveTo(15.54f, 8.46f)
            curveTo(16.4774f, 9.3976f, 17.004f, 10.6692f, 17.004f, 11.995f)
            curveTo(17.004f, 13.3208f, 16.4774f, 14.5924f, 15.54f, 15.53f)
        }
    }.build().also { cachedIcon = it }
