/*
 * Builds a 24 by 24 dp outline image from two stroked paths: a circle and a short diagonal line
 * below and to the right of it. The getter caches the built ImageVector in the private _Search
 * field on the first read. It returns that same instance on every read after that.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Round
import androidx.compose.ui.graphics.StrokeJoin.Companion.Round as RoundJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val AlmanasaIcons.Search: ImageVector
    get() {
        if (_Search != null) {
            return _Search!!
        }
        _Search = Builder(name = "Search", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The fill colour has zero alpha, so only the 2-unit stroke is drawn. Round caps and
            // joins soften its ends.
            path(fill = SolidColor(Color(0x00000000)), fillAlpha = 1.0f, stroke = SolidColor(Color(0xFFFFFFFF)),
                    strokeAlpha = 1.0f, strokeLineWidth = 2.0f, strokeLineCap = Round, strokeLineJoin =
                            RoundJoin, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Four cubic curves draw a circle centred at (11,11) with radius 8. Each control
                // point sits 4.4183 units from its end point along the tangent, which is about
                // 0.552 of the radius.
                moveTo(11.0f, 19.0f)
                curveTo(15.4183f, 19.0f, 19.0f, 15.4183f, 19.0f, 11.0f)
                curveTo(19.0f, 6.5817f, 15.4183f, 3.0f, 11.0f, 3.0f)
                curveTo(6.5817f, 3.0f, 3.0f, 6.5817f, 3.0f, 11.0f)
                curveTo(3.0f, 15.4183f, 6.5817f, 19.0f, 11.0f, 19.0f)
                close()
            }
            path(fill = SolidColor(Color(0x00000000)), fillAlpha = 1.0f, stroke = SolidColor(Color(0xFFFFFFFF)),
                    strokeAlpha = 1.0f, strokeLineWidth = 2.0f, strokeLineCap = Round, strokeLineJoin =
                            RoundJoin, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The line runs from (21,21) in to (16.65,16.65), which lies on the circle's rim:
                // 11 plus 8 times 0.7071 is about 16.657. The path is never closed, so only its
                // stroke with round caps appears.
                moveTo(21.0004f, 21.0f)
                lineTo(16.6504f, 16.65f)
            }
        }
        .build()
        return _Search!!
    }

/**
 * Holds the built image after the first read; null means it has not been built yet.
 */
private var _Search: ImageVector? = null
