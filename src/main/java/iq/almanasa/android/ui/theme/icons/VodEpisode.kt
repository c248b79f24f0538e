/*
 * Builds a white outlined icon on the first read of VodEpisode and caches it: a rounded rectangle
 * with an open corner line above it and to its right. The builder chain adds an invisible
 * full-size square, opens a group, adds two stroked paths into it, then closes the group with
 * clearGroup before build.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Cache for the built vector; null until the getter's first call completes.
 */
private var vodEpisode: ImageVector? = null

val AlmanasaIcons.VodEpisode: ImageVector
    get() {
        // Returns the cached vector once it is built; the !! is needed because Kotlin cannot
        // smart-cast a mutable top-level var.
        if (vodEpisode != null) {
            return vodEpisode!!
        }
        // The first path spans the whole 20 by 20 viewport with a fill whose color alpha is 0 and
        // no stroke, so it paints nothing. The group added next uses identity transforms, and the
        // two paths after it belong to it until clearGroup. The rounded rectangle runs from x
        // 0.8333 to 15.8333 and y 5.8333 to 16.6667, and its corners span about 1.36 units (2.197
        // minus 0.8333). The corner line is left open, so round caps finish both of its ends. Both
        // paths stroke at width 2, reaching 1 unit to either side of the line.
        vodEpisode = ImageVector.Builder(
            name = "VodEpisode",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f
        ).addPath(
            pathData = PathBuilder()
                .moveTo(0.0f, 0.0f)
                .horizontalLineToRelative(20.0f)
                .verticalLineToRelative(20.0f)
                .horizontalLineToRelative(-20.0f)
                .close()
                .nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            trimPathStart = 0.0f,
            trimPathEnd = 1.0f,
            trimPathOffset = 0.0f
        ).addGroup(
            name = "",
            rotate = 0.0f,
            pivotX = 0.0f,
            pivotY = 0.0f,
            scaleX = 1.0f,
            scaleY = 1.0f,
            translationX = 0.0f,
            translationY = 0.0f
        ).addPath(
            pathData = PathBuilder()
                .moveTo(14.4697f, 5.8333f)
                .lineTo(
                    2.197f,
                    5.8333f
                )
                .curveTo(1.4439f, 5.8333f, 0.8333f, 6.4396f, 0.8333f, 7.1875f)
                .lineTo(0.8333f, 15.3125f)
                .curveTo(0.8333f, 16.0604f, 1.4439f, 16.6667f, 2.197f, 16.6667f)
                .lineTo(14.4697f, 16.6667f)
                .curveTo(15.2228f, 16.6667f, 15.8333f, 16.0604f, 15.8333f, 15.3125f)
                .lineTo(15.8333f, 7.1875f)
                .curveTo(15.8333f, 6.4396f, 15.2228f, 5.8333f, 14.4697f, 5.8333f)
                .close()
                .nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            trimPathStart = 0.0f,
            trimPathEnd = 1.0f,
            trimPathOffset = 0.0f
        ).addPath(
            pathData = PathBuilder()
                .moveTo(2.5f, 2.5f)
                .lineTo(
                    17.5f,
                    2.5f
                )
                .curveTo(18.4205f, 2.5f, 19.1667f, 3.2462f, 19.1667f, 4.1667f)
                .lineTo(
                    19.1667f,
                    14.1667f
                )
                .nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            trimPathStart = 0.0f,
            trimPathEnd = 1.0f,
            trimPathOffset = 0.0f
        ).clearGroup().build()
        // Non-null here because the assignment above has just run.
        return vodEpisode!!
    }
