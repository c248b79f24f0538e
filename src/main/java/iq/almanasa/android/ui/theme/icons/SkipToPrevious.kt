/*
 * Builds a white skip-back glyph on the first read of SkipToPrevious and caches it for later
 * reads. Each x coordinate is 28 minus its SkipToNext counterpart, which mirrors that icon across
 * the 28-unit-wide viewport; for example, the triangle tip point 15.2689 becomes 12.7311.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Private to this file, so it does not collide with the variable of the same name in Volume.kt;
 * null until the getter's first build.
 */
private var cachedIcon: ImageVector? = null

val AlmanasaIcons.SkipToPrevious: ImageVector
    get() = cachedIcon ?: ImageVector.Builder(
        name = "SkipToPrevious",
        defaultWidth = 28.dp, defaultHeight = 23.dp, viewportWidth = 28f, viewportHeight = 23f,
    ).apply {
        // Left-pointing triangle whose base runs along x 28 and whose rounded tip sits near x 12.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(12.7311f, 13.1095f)
            lineTo(25.5744f, 21.4909f)
            curveTo(26.3097f, 21.9708f, 27.2853f, 21.7485f, 27.7533f, 20.9943f)
            curveTo(27.9144f, 20.7347f, 28.0f, 20.4332f, 28.0f, 20.1254f)
            verticalLineTo(3.3627f)
            curveTo(28.0f, 2.4688f, 27.2934f, 1.7441f, 26.4217f, 1.7441f)
            curveTo(26.1215f, 1.7441f, 25.8276f, 1.8319f, 25.5744f, 1.9972f)
            lineTo(12.7311f, 10.3785f)
            curveTo(11.9958f, 10.8584f, 11.779f, 11.8588f, 12.2469f, 12.613f)
            curveTo(12.371f, 12.8129f, 12.5363f, 12.9824f, 12.7311f, 13.1095f)
            close()
        }
        // Bar from x 0.5 to 6.5; mirroring reverses the traversal, so each arcTo sweeps
        // counterclockwise (sweep flag false) to keep the radius-1 corners bulging outward.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(5.5f, 0.667f)
            lineTo(1.5f, 0.667f)
            arcTo(1f, 1f, 0f, false, false, 0.5f, 1.667f)
            lineTo(0.5f, 21.667f)
            arcTo(1f, 1f, 0f, false, false, 1.5f, 22.667f)
            lineTo(5.5f, 22.667f)
            arcTo(1f, 1f, 0f, false, false, 6.5f, 21.667f)
            lineTo(6.5f, 1.667f)
            arcTo(1f, 1f, 0f, false, false, 5.5f, 0.667f)
            close()
        }
    }.build().also { cachedIcon = it }
