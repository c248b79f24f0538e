/*
 * Puts the hosting activity into picture-in-picture mode and reports whether it is in that mode.
 * Both functions find the Activity by unwrapping the given Context. enterPIPMode requires API 24
 * and the device PiP feature. It then uses PictureInPictureParams on API 26 and later, or the
 * parameterless call on API 24 and 25. When no Activity is found, nothing is requested and the
 * state check returns false.
 */
package iq.almanasa.android.utils

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.util.Rational

fun enterPIPMode(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        if (context.packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Calculate the aspect ratio of the PiP screen.
                val aspectRatio = Rational(16, 9)
                val pipBuilder = PictureInPictureParams.Builder()
                val sourceRectHint = Rect()
                // The settings stay on pipBuilder and reach the build call below. On API 26 to 32
                // the params therefore carry no aspect ratio, source hint or auto-enter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pipBuilder.setAutoEnterEnabled(true)
                        .setAspectRatio(aspectRatio)
                        .setSourceRectHint(sourceRectHint)
                        .build()
                }
                findActivity(context)?.run {
                    enterPictureInPictureMode(
                        pipBuilder
                            .build()
                    )
                }
            } else {
                findActivity(context)?.enterPictureInPictureMode()
            }
        }
    }
}

fun Context.isActivityStatePipMode(): Boolean {
    val activity = findActivity(this)
    // The version check runs first, so isInPictureInPictureMode is only read on API 24 and later,
    // and a null activity yields false.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInPictureInPictureMode ?: false
}

/**
 * The Activity behind [context], unwrapping ContextWrappers; null when there is none.
 */
fun findActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}
