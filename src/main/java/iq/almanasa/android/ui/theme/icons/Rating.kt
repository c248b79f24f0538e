/*
 * Builds a 14 by 14 dp image of a filled rounded square with a filled star drawn on top. The
 * getter builds the ImageVector on the first read and stores it in the file-private _Rating field.
 * Every later read returns that stored instance and does not run the builder again.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeCap.Companion.Round
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.StrokeJoin.Companion.Round as RoundJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val AlmanasaIcons.Rating: ImageVector
    get() {
        // The cached value is returned when it exists. The !! is needed because a top-level var
        // can change between the check and the read, so the compiler will not smart-cast it.
        if (_Rating != null) {
            return _Rating!!
        }
        // The viewport equals the default size, so one path unit is one dp.
        _Rating = Builder(name = "Rating", defaultWidth = 14.0.dp, defaultHeight =
                14.0.dp, viewportWidth = 14.0f, viewportHeight = 14.0f).apply {
            path(fill = SolidColor(Color(0xFFDBA506)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                            Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Four cubic curves round the square's corners with a radius of 3. Each control
                // point lies 1.3432 units from its corner, which is about 0.55 of the radius and
                // gives a close cubic fit to a quarter circle. For example, the first curve runs
                // from (0,3) to (3,0).
                moveTo(0.0f, 3.0f)
                curveTo(0.0f, 1.3432f, 1.3432f, 0.0f, 3.0f, 0.0f)
                horizontalLineTo(11.0f)
                curveTo(12.6569f, 0.0f, 14.0f, 1.3432f, 14.0f, 3.0f)
                verticalLineTo(11.0f)
                curveTo(14.0f, 12.6569f, 12.6569f, 14.0f, 11.0f, 14.0f)
                horizontalLineTo(3.0f)
                curveTo(1.3432f, 14.0f, 0.0f, 12.6569f, 0.0f, 11.0f)
                verticalLineTo(3.0f)
                close()
            }
            // Fill and stroke share one colour, so the 2-unit round-joined stroke widens the star
            // by 1 unit on every side. The points span 4 to 10, so the painted star reaches 3 to
            // 11 and stays inside the 14-unit square.
            path(fill = SolidColor(Color(0xFF030F17)), fillAlpha = 1.0f, stroke = SolidColor(Color(0xFF030F17)),
                    strokeAlpha = 1.0f, strokeLineWidth = 2.0f, strokeLineCap = Round, strokeLineJoin =
                            RoundJoin, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The ten vertices alternate between outer and inner points, starting at the top
                // (7,4). The last lineTo returns to that start before close().
                moveTo(7.0f, 4.0f)
                lineTo(7.927f, 5.9748f)
                lineTo(10.0f, 6.2934f)
                lineTo(8.5f, 7.8296f)
                lineTo(8.854f, 10.0f)
                lineTo(7.0f, 8.9748f)
                lineTo(5.146f, 10.0f)
                lineTo(5.5f, 7.8296f)
                lineTo(4.0f, 6.2934f)
                lineTo(6.073f, 5.9748f)
                lineTo(7.0f, 4.0f)
                close()
            }
        }
        .build()
        return _Rating!!
    }

/**
 * Holds the built image after the first read; null means it has not been built yet.
 */
private var _Rating: ImageVector? = null
