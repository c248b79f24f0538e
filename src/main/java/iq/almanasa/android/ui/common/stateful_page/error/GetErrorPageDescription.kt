/*
 * Picks the error page's body text from the exception's type and resolves it from string resources
 * during composition.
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
fun getErrorPageDescription(e: Exception) : String {
    // Only an AppException that is also an InternalServerErrorException gets the server text, and
    // both else branches give the loading text.
    val descriptionResId = if (e is AppException) {
        if (e is InternalServerErrorException) {
            R.string.server_error_description
        } else {
            R.string.loading_error_description
        }
    } else {
        R.string.loading_error_description
    }
    return stringResource(id = descriptionResId)
}
