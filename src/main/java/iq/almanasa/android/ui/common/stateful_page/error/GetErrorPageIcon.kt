/*
 * Picks a drawable and its accessibility description from the exception's type and loads both as a
 * painter and a string. It applies the same server-versus-loading split as the title and
 * description helpers.
 */
package iq.almanasa.android.ui.common.stateful_page.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import iq.almanasa.android.R
import iq.almanasa.android.utils.custom_types.exceptions.AppException
import iq.almanasa.android.utils.custom_types.exceptions.InternalServerErrorException

@Composable
fun getErrorPageIcon(e: Exception): Pair<Painter, String> {
    // Both ids are chosen together as one pair, so the icon and its description always come from
    // the same branch, with the wifi-off icon for any non-server exception.
    val (iconResId, iconDescriptionResId) =
        if (e is AppException) {
            if (e is InternalServerErrorException) {
                Pair(R.drawable.ic_server_error, R.string.server_error_icon_description)
            } else {
                Pair(R.drawable.ic_wifi_off, R.string.loading_error_icon_description)
            }
        } else {
            Pair(R.drawable.ic_wifi_off, R.string.loading_error_icon_description)
        }
    // Both lookups need the composition context, so this function can only be called from a
    // composable.
    val iconPainter = painterResource(id = iconResId)
    val iconDescription = stringResource(id = iconDescriptionResId)
    return Pair(iconPainter, iconDescription)
}
