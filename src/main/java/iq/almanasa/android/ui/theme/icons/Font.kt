/*
 * Builds the Font vector icon on first read and caches it in a private file-level variable that
 * later reads return. One multi-part path draws two diagonals meeting at a peak, a crossbar and
 * two legs. Three right-aligned horizontal strokes beside it get shorter from top to bottom.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val AlmanasaIcons.Font: ImageVector
    get() {
        if (font != null) {
            return font!!
        }
        font = ImageVector.Builder(
            name = "Font",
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
                moveTo(4.884f, 15.7772f)
                lineTo(9.5705f, 3.52f)
                lineTo(14.6176f, 15.7772f)
                // Each moveTo starts a new subpath, so the crossbar and legs get their own round
                // caps instead of being joined to the diagonals.
                moveTo(4.884f, 15.7772f)
                horizontalLineTo(14.6176f)
                moveTo(4.884f, 15.7772f)
                // The legs continue the diagonals' slopes: the left diagonal moves 4.6865 in x per
                // 12.2572 in y, about 0.382, and this leg moves 1.7981 per 4.7025, also about
                // 0.382.
                lineTo(3.0859f, 20.4797f)
                moveTo(14.6176f, 15.7772f)
                lineTo(16.5539f, 20.4797f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // The three right strokes all end near x 20.91 and are spaced about 4.457 apart
                // vertically; their lengths, 6.6858, 4.4572 and 2.2286, step down by about 2.2286
                // each.
                moveTo(14.2275f, 3.52f)
                lineTo(20.9133f, 3.52f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                moveTo(16.457f, 7.977f)
                lineTo(20.9142f, 7.977f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                moveTo(18.6855f, 12.4341f)
                horizontalLineTo(20.9141f)
            }
        }.build()

        return font!!
    }

@Suppress("ObjectPropertyName")
private var font: ImageVector? = null
