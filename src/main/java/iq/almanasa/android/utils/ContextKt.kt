/*
 * Opens a URL by starting an ACTION_VIEW intent with its parsed Uri.
 */
package iq.almanasa.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openUrl(url: String) =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
