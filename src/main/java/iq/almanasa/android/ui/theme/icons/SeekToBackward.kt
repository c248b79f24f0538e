/*
 * Builds a 32 by 37 dp filled image made of a thick circular arc, two left-pointing arrowheads
 * near its top, and three more subpaths inside the circle. All subpaths share one path that has no
 * stroke and uses the EvenOdd fill rule. Under that rule, a closed subpath lying inside another is
 * left unpainted rather than filled. The first read of the property builds the ImageVector and
 * stores it in the private _SeekToBackward field, and later reads return that instance.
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

public val AlmanasaIcons.SeekToBackward: ImageVector
    get() {
        if (_SeekToBackward != null) {
            return _SeekToBackward!!
        }
        // The viewport matches the default size, so each path unit is one dp.
        _SeekToBackward = Builder(name = "SeekToBackward", defaultWidth = 32.0.dp,
                defaultHeight = 37.0.dp, viewportWidth = 32.0f, viewportHeight =
                37.0f).apply {
            // Only the fill paints, because the stroke is null and the stroke width is zero.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                            Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // The first subpath starts at an arrowhead whose tip is near (12.9,6.05). Its
                // lower arm ends in a rounded end near (18.8,10.2). The arc then starts at
                // (16.32,7.02).
                moveTo(13.2228f, 5.3389f)
                curveTo(12.8322f, 5.7294f, 12.8322f, 6.3626f, 13.2228f, 6.7531f)
                lineTo(17.3801f, 10.9104f)
                curveTo(17.7706f, 11.301f, 18.4038f, 11.301f, 18.7943f, 10.9104f)
                curveTo(19.1848f, 10.5199f, 19.1848f, 9.8867f, 18.7943f, 9.4962f)
                lineTo(16.318f, 7.0199f)
                // The arc is 2 units thick around the centre (16, 20.758). Its inner edge has a
                // radius of about 13.74 (29.7413 minus 16) and its outer edge about 15.74 (31.7413
                // minus 16). That puts its lowest point at about 36.5, inside the 37-unit height.
                curveTo(23.7603f, 7.1891f, 29.7413f, 13.2751f, 29.7413f, 20.758f)
                curveTo(29.7413f, 28.3474f, 23.5889f, 34.4998f, 15.9996f, 34.4998f)
                curveTo(8.4102f, 34.4998f, 2.2578f, 28.3474f, 2.2578f, 20.758f)
                // These two curves form a semicircular end of radius 1 centred at (1.2578,
                // 20.758). They bridge the inner edge at x 2.2578 to the outer edge at x 0.2578.
                curveTo(2.2578f, 20.2058f, 1.8101f, 19.758f, 1.2578f, 19.758f)
                curveTo(0.7055f, 19.758f, 0.2578f, 20.2058f, 0.2578f, 20.758f)
                curveTo(0.2578f, 29.452f, 7.3056f, 36.4998f, 15.9996f, 36.4998f)
                curveTo(24.6935f, 36.4998f, 31.7413f, 29.452f, 31.7413f, 20.758f)
                // The outer edge finishes at (16.37,5.02). The upper arm of the arrowhead then
                // runs back to (13.22,5.34), which closes the subpath.
                curveTo(31.7413f, 12.1878f, 24.8926f, 5.2171f, 16.3695f, 5.0205f)
                lineTo(18.7943f, 2.5958f)
                curveTo(19.1848f, 2.2053f, 19.1848f, 1.5721f, 18.7943f, 1.1816f)
                curveTo(18.4038f, 0.791f, 17.7706f, 0.791f, 17.3801f, 1.1816f)
                lineTo(13.2228f, 5.3389f)
                close()
                // A second, separate arrowhead sits 4.855 units to the left of the first (13.2228
                // minus 8.3676) and points the same way. Its inner vertex (10.489,6.046) does not
                // connect to the arc.
                moveTo(8.3676f, 6.7531f)
                curveTo(7.9771f, 6.3626f, 7.9771f, 5.7294f, 8.3676f, 5.3389f)
                lineTo(12.525f, 1.1816f)
                curveTo(12.9155f, 0.791f, 13.5487f, 0.791f, 13.9392f, 1.1816f)
                curveTo(14.3297f, 1.5721f, 14.3297f, 2.2053f, 13.9392f, 2.5958f)
                lineTo(10.489f, 6.046f)
                lineTo(13.9392f, 9.4962f)
                curveTo(14.3297f, 9.8867f, 14.3297f, 10.5199f, 13.9392f, 10.9104f)
                curveTo(13.5487f, 11.301f, 12.9155f, 11.301f, 12.525f, 10.9104f)
                lineTo(8.3676f, 6.7531f)
                close()
                // This closed subpath spans about x 16.55 to 22.53 and y 16.56 to 25.25.
                moveTo(22.364f, 22.7392f)
                curveTo(22.4743f, 22.2032f, 22.5295f, 21.5923f, 22.5295f, 20.9065f)
                curveTo(22.5295f, 19.9922f, 22.4231f, 19.2118f, 22.2103f, 18.5655f)
                curveTo(21.9974f, 17.9191f, 21.6703f, 17.4225f, 21.2289f, 17.0757f)
                curveTo(20.7875f, 16.7288f, 20.2239f, 16.5554f, 19.5381f, 16.5554f)
                curveTo(18.805f, 16.5554f, 18.2178f, 16.7288f, 17.7764f, 17.0757f)
                curveTo(17.3349f, 17.4225f, 17.0196f, 17.9191f, 16.8305f, 18.5655f)
                curveTo(16.6413f, 19.2118f, 16.5467f, 19.9922f, 16.5467f, 20.9065f)
                curveTo(16.5467f, 21.813f, 16.6492f, 22.5895f, 16.8541f, 23.2358f)
                curveTo(17.0669f, 23.8822f, 17.3941f, 24.3788f, 17.8355f, 24.7256f)
                curveTo(18.2769f, 25.0724f, 18.8444f, 25.2459f, 19.5381f, 25.2459f)
                curveTo(20.0899f, 25.2459f, 20.5549f, 25.1473f, 20.9333f, 24.9503f)
                curveTo(21.3117f, 24.7532f, 21.6191f, 24.4694f, 21.8555f, 24.099f)
                curveTo(22.092f, 23.7206f, 22.2615f, 23.2674f, 22.364f, 22.7392f)
                close()
                // This subpath spans about x 18.54 to 20.53 and y 18.18 to 23.63, which lies
                // wholly inside the previous one. Under EvenOdd it is therefore left unpainted and
                // appears as a hole in that shape. This holds whichever direction either outline
                // runs.
                moveTo(18.6277f, 22.42f)
                curveTo(18.5725f, 22.018f, 18.5449f, 21.5135f, 18.5449f, 20.9065f)
                curveTo(18.5449f, 20.2996f, 18.5725f, 19.7951f, 18.6277f, 19.3931f)
                curveTo(18.6907f, 18.9911f, 18.7932f, 18.6876f, 18.9351f, 18.4827f)
                curveTo(19.077f, 18.2777f, 19.278f, 18.1753f, 19.5381f, 18.1753f)
                curveTo(19.7982f, 18.1753f, 19.9992f, 18.2777f, 20.1411f, 18.4827f)
                curveTo(20.283f, 18.6876f, 20.3815f, 18.995f, 20.4367f, 19.4049f)
                curveTo(20.4998f, 19.8069f, 20.5313f, 20.3075f, 20.5313f, 20.9065f)
                curveTo(20.5313f, 21.5135f, 20.4998f, 22.018f, 20.4367f, 22.42f)
                curveTo(20.3815f, 22.822f, 20.283f, 23.1255f, 20.1411f, 23.3304f)
                curveTo(19.9992f, 23.5275f, 19.7982f, 23.626f, 19.5381f, 23.626f)
                curveTo(19.278f, 23.626f, 19.077f, 23.5235f, 18.9351f, 23.3186f)
                curveTo(18.7932f, 23.1136f, 18.6907f, 22.8141f, 18.6277f, 22.42f)
                close()
                // The last subpath is mostly straight edges with a few short curves, spanning x
                // 9.89 to 14.43 and y 16.69 to 25.13. It stays left of x 16.55, so it overlaps no
                // other subpath and is painted solid.
                moveTo(12.3951f, 25.1276f)
                horizontalLineTo(14.4288f)
                verticalLineTo(16.6855f)
                horizontalLineTo(12.6907f)
                lineTo(9.8885f, 18.9438f)
                lineTo(10.8935f, 20.1971f)
                lineTo(11.863f, 19.4049f)
                curveTo(11.9576f, 19.3261f, 12.0601f, 19.2355f, 12.1704f, 19.133f)
                curveTo(12.2808f, 19.0226f, 12.3675f, 18.928f, 12.4306f, 18.8492f)
                curveTo(12.4227f, 19.0226f, 12.4148f, 19.2276f, 12.4069f, 19.4641f)
                curveTo(12.399f, 19.6926f, 12.3951f, 19.9094f, 12.3951f, 20.1144f)
                // Both verticalLineTo calls stay on x 12.3951, first reaching 20.5755 and then
                // 25.1276. The first one only adds a point partway along the same straight edge.
                verticalLineTo(20.5755f)
                verticalLineTo(25.1276f)
                close()
            }
        }
        .build()
        return _SeekToBackward!!
    }

/**
 * Holds the built image after the first read; null means it has not been built yet.
 */
private var _SeekToBackward: ImageVector? = null
