/*
 * No-argument callback that asks the Compose UriHandler to open the stored trailer URL each time
 * it runs.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.ui.platform.UriHandler

class OpenTrailerAction(
    private val uriHandler: UriHandler,
    private val url: String,
) : () -> Unit {

    override fun invoke() {
        uriHandler.openUri(url)
    }

}
