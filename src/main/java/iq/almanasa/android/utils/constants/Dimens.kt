package iq.almanasa.android.utils.constants

import androidx.compose.ui.unit.dp

/**
 * App-wide sizes. screenPadding is set once at start from the screen width (AlmanasaApp).
 */
object Dimens {
    var screenPadding: Int = 12

    /** The height of the details page's top app bar (material's TopAppBar). */
    val MovieDetailAppBarHeight = 56.dp
}
