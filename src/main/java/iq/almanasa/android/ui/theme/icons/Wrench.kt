/*
 * Lazily builds a 24 by 24 vector icon as one closed stroked outline of straight segments and
 * cubic curves. The result is kept in a private top-level variable, so every later read of the
 * property reuses that instance and nothing is built before the first read.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val AlmanasaIcons.Wrench: ImageVector
    get() {
        if (_wrench != null) {
            return _wrench!!
        }
        _wrench = ImageVector.Builder(
            name = "Wrench",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // A fill with zero alpha and a 2-unit white stroke with round caps and joins make the
            // shape appear only as an outline.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color.White),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                moveTo(14.6994f, 6.3f)
                // Each curveTo takes two control points and then the end point, and it starts from
                // wherever the previous segment stopped.
                curveTo(14.5161f, 6.4869f, 14.4135f, 6.7382f, 14.4135f, 7f)
                curveTo(14.4135f, 7.2617f, 14.5161f, 7.5131f, 14.6994f, 7.7f)
                lineTo(16.2994f, 9.3f)
                curveTo(16.4863f, 9.4832f, 16.7376f, 9.5858f, 16.9994f, 9.5858f)
                curveTo(17.2611f, 9.5858f, 17.5124f, 9.4832f, 17.6994f, 9.3f)
                lineTo(21.4694f, 5.53f)
                // These four curves sweep as one continuous arc from (21.4694, 5.53) to (13.5294,
                // 13.47), and the four after the next straight run do the same on the other side.
                curveTo(21.9722f, 6.6412f, 22.1245f, 7.8792f, 21.9058f, 9.0791f)
                curveTo(21.6872f, 10.279f, 21.1081f, 11.3838f, 20.2456f, 12.2463f)
                curveTo(19.3832f, 13.1087f, 18.2784f, 13.6878f, 17.0785f, 13.9064f)
                curveTo(15.8786f, 14.1251f, 14.6406f, 13.9728f, 13.5294f, 13.47f)
                lineTo(6.6194f, 20.38f)
                curveTo(6.2215f, 20.7778f, 5.682f, 21.0013f, 5.1194f, 21.0013f)
                curveTo(4.5568f, 21.0013f, 4.0172f, 20.7778f, 3.6194f, 20.38f)
                curveTo(3.2215f, 19.9822f, 2.998f, 19.4426f, 2.998f, 18.88f)
                curveTo(2.998f, 18.3174f, 3.2215f, 17.7778f, 3.6194f, 17.38f)
                lineTo(10.5294f, 10.47f)
                curveTo(10.0265f, 9.3588f, 9.8743f, 8.1208f, 10.0929f, 6.9208f)
                curveTo(10.3115f, 5.7209f, 10.8907f, 4.6161f, 11.7531f, 3.7537f)
                curveTo(12.6155f, 2.8913f, 13.7203f, 2.3122f, 14.9202f, 2.0935f)
                curveTo(16.1201f, 1.8749f, 17.3582f, 2.0271f, 18.4694f, 2.53f)
                lineTo(14.7094f, 6.29f)
                // The last segment lands back on the starting point (14.6994, 6.3), so close()
                // leaves no visible gap.
                lineTo(14.6994f, 6.3f)
                close()
            }
        }.build()

        // The !! is needed because a mutable top-level property cannot be smart-cast.
        return _wrench!!
    }

private var _wrench: ImageVector? = null
