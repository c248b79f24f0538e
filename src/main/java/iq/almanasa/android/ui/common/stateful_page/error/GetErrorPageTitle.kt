/*
 * Picks the error page's title from the exception's type as an extension on Exception and reads it
 * from string resources during composition.
 */
package iq.almanasa.android.ui.common.stateful_page.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import iq.almanasa.android.R
import iq.almanasa.android.utils.custom_types.exceptions.AppException
import iq.almanasa.android.utils.custom_types.exceptions.InternalServerErrorException

@Composable
@ReadOnlyComposable
fun Exception.getErrorPageTitle() : String {
    // Only a server-error AppException gets the server title, and all other exceptions fall back
    // to the loading title.
    val titleResId = if (this is AppException) {
        if (this is InternalServerErrorException) {
            R.string.server_error_title
        } else {
            R.string.loading_error_title
        }
    } else {
        R.string.loading_error_title
    }
    return stringResource(id = titleResId)
}
