/*
 * Draws the app's outline icons as 24 by 24 vector images. Each extension property here is a lazy
 * value, built once on first read from a path written in viewport units. All of them go through
 * outlineIcon, so they share one look: a white, 2-unit, round-capped stroke with no fill. search
 * instead returns Search, which is not built in this file.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The app's icon set: each icon is an extension property on this object, built on first read
 * (see the files of this package) and provided to the tree by AlmanasaTheme.icons.
 */
object AlmanasaIcons

/** The bottom-bar icons, read under their lower-case names. */
val AlmanasaIcons.search: ImageVector
    get() = Search

/**
 * A screen rectangle from (3,7) to (21,19), with an antenna V whose point rests on the top edge at
 * (12,7).
 */
val AlmanasaIcons.tv: ImageVector by lazy {
    outlineIcon("Tv") {
        moveTo(3f, 7f); lineTo(21f, 7f); lineTo(21f, 19f); lineTo(3f, 19f); close()
        moveTo(8f, 3f); lineTo(12f, 7f); lineTo(16f, 3f)
    }
}

/**
 * A square frame holding a closed triangle that points right, the play sign.
 */
val AlmanasaIcons.vod: ImageVector by lazy {
    outlineIcon("Vod") {
        moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close()
        moveTo(10f, 9f); lineTo(15f, 12f); lineTo(10f, 15f); close()
    }
}

/**
 * A radius-3 ring around (12,12), drawn as two half arcs from (12,15) to (12,9) and back. Eight
 * short spokes sit around it: four on the axes and four diagonals.
 */
val AlmanasaIcons.settings: ImageVector by lazy {
    outlineIcon("Settings") {
        moveTo(12f, 15f); arcToRelative(3f, 3f, 0f, true, true, 0f, -6f); arcToRelative(3f, 3f, 0f, true, true, 0f, 6f); close()
        moveTo(12f, 2f); lineTo(12f, 5f); moveTo(12f, 19f); lineTo(12f, 22f)
        moveTo(2f, 12f); lineTo(5f, 12f); moveTo(19f, 12f); lineTo(22f, 12f)
        moveTo(4.9f, 4.9f); lineTo(7f, 7f); moveTo(17f, 17f); lineTo(19.1f, 19.1f)
        moveTo(4.9f, 19.1f); lineTo(7f, 17f); moveTo(17f, 7f); lineTo(19.1f, 4.9f)
    }
}

/**
 * The sides run down to y=21, and the bottom closes through a notch up to (12,16), which gives the
 * ribbon tail.
 */
val AlmanasaIcons.bookmark: ImageVector by lazy {
    outlineIcon("Bookmark") {
        moveTo(6f, 3f); lineTo(18f, 3f); lineTo(18f, 21f); lineTo(12f, 16f); lineTo(6f, 21f); close()
    }
}

/** The QR-code link's icon: a plain placeholder square. */
val AlmanasaIcons.Qr: ImageVector by lazy {
    outlineIcon("Qr") { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }
}

/**
 * The name becomes the ImageVector's name. Viewport and default size are both 24, so one path unit
 * draws as one dp at default size.
 */
private fun outlineIcon(name: String, pathBuilder: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(
        name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f
    ).apply {
        // The fill is fully transparent, so closed shapes such as the Tv frame show only their
        // outline. Round caps and joins soften the ends of open strokes such as the Settings
        // spokes.
        path(
            fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
            pathBuilder = pathBuilder
        )
    }.build()
