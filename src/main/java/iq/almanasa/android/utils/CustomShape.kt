/*
 * Clips content to a full-height strip widthInPx wide, anchored at the leading edge. In
 * left-to-right layouts that is the left side, and in right-to-left layouts it is the right side.
 */
package iq.almanasa.android.utils

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CustomShape(private val widthInPx: Float) : Shape {
    /**
     * With size.width 300 and widthInPx 100, Ltr gives x from 0 to 100 and Rtl gives x from 200 to
     * 300. A widthInPx larger than the width extends the rectangle past the bounds.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline = Outline.Rectangle(
        Rect(
            left = if (layoutDirection == LayoutDirection.Ltr) 0f else size.width - widthInPx,
            top = 0f,
            right = if (layoutDirection == LayoutDirection.Ltr) widthInPx else size.width,
            bottom = size.height
        )
    )
}
