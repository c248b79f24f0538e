/*
 * Builds the FullScreen vector icon on first read, caches it in a private file-level variable, and
 * draws four corner brackets as a single path.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val AlmanasaIcons.FullScreen: ImageVector
    get() {
        if (fullScreen != null) {
            return fullScreen!!
        }
        // The default size is 800dp over a 24-unit viewport, so one unit is about 33.3dp and the
        // 1.5-unit stroke draws about 50dp wide unless the icon is sized smaller.
        fullScreen = ImageVector.Builder(
            name = "FullScreen",
            defaultWidth = 800.dp,
            defaultHeight = 800.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // Each moveTo begins a new corner; every bracket is two 5-unit arms meeting at a
                // point 4 units in from the viewport edge.
                moveTo(9f, 4f)
                horizontalLineTo(4f)
                lineTo(4f, 9f)
                moveTo(20f, 9f)
                verticalLineTo(4f)
                lineTo(15f, 4f)
                moveTo(15f, 20f)
                horizontalLineTo(20f)
                lineTo(20f, 15f)
                moveTo(4f, 15f)
                lineTo(4f, 20f)
                lineTo(9f, 20f)
            }
        }.build()

        return fullScreen!!
    }

@Suppress("ObjectPropertyName")
private var fullScreen: ImageVector? = null
