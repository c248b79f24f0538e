package iq.almanasa.android.utils.views

import android.content.Context
import android.widget.FrameLayout

/** A frame as high as it is wide: holds the camera preview in the QR scanner's square. */
class SquaredFrame(context: Context) : FrameLayout(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
