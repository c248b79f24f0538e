/*
 * Builds a 16 by 20 dp image of one filled shape: a left-pointing arrowhead at the top, joined to
 * a thick arc that sweeps round to the lower left. The property builds the ImageVector on the
 * first read and keeps it in the private _Replay field. Later reads return that stored instance.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val AlmanasaIcons.Replay: ImageVector
    get() {
        if (_Replay != null) {
            return _Replay!!
        }
        _Replay = Builder(name = "Replay", defaultWidth = 16.0.dp, defaultHeight =
                20.0.dp, viewportWidth = 16.0f, viewportHeight = 20.0f).apply {
            // The stroke colour has zero alpha, so the 1-unit stroke paints nothing and only the
            // fill is visible.
            path(fill = SolidColor(Color(0xFF1D1D1D)), fillAlpha = 1.0f, stroke = SolidColor(Color(0x00000000)),
                    strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                            Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // The outline starts at the arc's outer top (8,4) and traces the arrowhead out to
                // its tip near (3.2,5). It then comes back in to (8,6), where the arc's inner edge
                // begins.
                moveTo(8.0f, 4.0f)
                lineTo(8.0f, 1.21f)
                curveTo(8.0f, 0.76f, 7.46f, 0.54f, 7.15f, 0.86f)
                lineTo(3.35f, 4.65f)
                curveTo(3.15f, 4.85f, 3.15f, 5.16f, 3.35f, 5.36f)
                lineTo(7.14f, 9.15f)
                curveTo(7.46f, 9.46f, 8.0f, 9.24f, 8.0f, 8.79f)
                lineTo(8.0f, 6.0f)
                // From (8,6) the inner edge curves clockwise round to (2.06,12.85). The next two
                // curves round off the open end across to (0.08,13.13). The outer edge then
                // returns to (8,4), so the band is 2 units thick, as 6 minus 4 shows at the top.
                curveTo(11.73f, 6.0f, 14.68f, 9.42f, 13.86f, 13.29f)
                curveTo(13.39f, 15.56f, 11.55f, 17.39f, 9.29f, 17.86f)
                curveTo(5.72f, 18.61f, 2.54f, 16.16f, 2.06f, 12.85f)
                curveTo(1.99f, 12.37f, 1.57f, 12.0f, 1.08f, 12.0f)
                curveTo(0.48f, 12.0f, 0.0f, 12.53f, 0.08f, 13.13f)
                curveTo(0.7f, 17.52f, 4.88f, 20.77f, 9.61f, 19.85f)
                curveTo(12.73f, 19.24f, 15.24f, 16.73f, 15.85f, 13.61f)
                curveTo(16.84f, 8.48f, 12.94f, 4.0f, 8.0f, 4.0f)
                close()
            }
        }
        .build()
        return _Replay!!
    }

/**
 * Holds the built image after the first read; null means it has not been built yet.
 */
private var _Replay: ImageVector? = null
