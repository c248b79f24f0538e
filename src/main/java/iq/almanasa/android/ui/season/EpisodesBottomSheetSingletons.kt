/*
 * Holds a shared composable lambda that renders a snackbar host by handing its state to
 * FavouriteSnackbarHost.
 */
package iq.almanasa.android.ui.season

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

import iq.almanasa.android.ui.tv.FavouriteSnackbarHost

val episodesSnackbarHostLambda: @Composable
    (SnackbarHostState) -> Unit = {
    FavouriteSnackbarHost(it)
}
