/*
 * Keeps two shared composable slots for favourites snackbars: one passes a SnackbarHostState to
 * FavouriteSnackbarHost, the other draws a given SnackbarData.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme

internal object `ComposableSingletons$TVFavouriteGridKt` {
  internal var lambda_1: @Composable() ((SnackbarHostState) -> Unit) = {
    FavouriteSnackbarHost(it)
  }

  /**
   * The background follows the theme's status onError colour, but the text always uses the fixed
   * viridianGreen, whatever the theme.
   */
  internal var lambda_2: @Composable() ((SnackbarData) -> Unit) = {
    Snackbar(snackbarData = it, backgroundColor =
        AlmanasaTheme.colors.status.onError, contentColor =
        AlmanasaColors.viridianGreen)
  }
}
