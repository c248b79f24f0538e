package iq.almanasa.android.ui

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme

/**
 * These lambdas are object properties, so every caller gets the same instances rather than new
 * ones each time.
 */
object AppSnackbars {
    // Snackbar host slot showing the app's default snackbar host
    internal val snackbarHost: @Composable (SnackbarHostState) -> Unit = {
        DefaultSnackbarHost(it)
    }

    // Snackbar drawn in the theme's error colour with white content
    internal val errorSnackbar: @Composable (SnackbarData) -> Unit = {
        Snackbar(
            it,
            backgroundColor = AlmanasaTheme.colors.status.error,
            contentColor = AlmanasaColors.White
        )
    }
}
