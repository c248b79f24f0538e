/*
 * Builds a white skip-forward glyph on the first read of SkipToNext and caches it in a
 * file-private variable for later reads. The viewport matches the 28 by 23 dp default size, so one
 * path unit is one dp.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first build; the getter assigns it in also, so reads after that assignment skip
 * building.
 */
private var cachedSkipToNext: ImageVector? = null

val AlmanasaIcons.SkipToNext: ImageVector
    get() = cachedSkipToNext ?: ImageVector.Builder(
        name = "SkipToNext",
        defaultWidth = 28.dp, defaultHeight = 23.dp, viewportWidth = 28f, viewportHeight = 23f,
    ).apply {
        // Right-pointing triangle with rounded corners: its base runs along x 0 and its tip sits
        // near x 16.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(15.2689f, 13.1095f)
            lineTo(2.4256f, 21.4909f)
            curveTo(1.6903f, 21.9708f, 0.7147f, 21.7485f, 0.2467f, 20.9943f)
            curveTo(0.0856f, 20.7347f, 0.0f, 20.4332f, 0.0f, 20.1254f)
            verticalLineTo(3.3627f)
            curveTo(0.0f, 2.4688f, 0.7066f, 1.7441f, 1.5783f, 1.7441f)
            curveTo(1.8785f, 1.7441f, 2.1724f, 1.8319f, 2.4256f, 1.9972f)
            lineTo(15.2689f, 10.3785f)
            curveTo(16.0042f, 10.8584f, 16.221f, 11.8588f, 15.7531f, 12.613f)
            curveTo(15.629f, 12.8129f, 15.4637f, 12.9824f, 15.2689f, 13.1095f)
            close()
        }
        // Bar from x 21.5 to 27.5 and y 0.667 to 22.667; each arcTo rounds one corner with radius
        // 1, sweeping clockwise to match the outline's direction.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(22.5f, 0.667f)
            lineTo(26.5f, 0.667f)
            arcTo(1f, 1f, 0f, false, true, 27.5f, 1.667f)
            lineTo(27.5f, 21.667f)
            arcTo(1f, 1f, 0f, false, true, 26.5f, 22.667f)
            lineTo(22.5f, 22.667f)
            arcTo(1f, 1f, 0f, false, true, 21.5f, 21.667f)
            lineTo(21.5f, 1.667f)
            arcTo(1f, 1f, 0f, false, true, 22.5f, 0.667f)
            close()
        }
    }.build().also { cachedSkipToNext = it }
