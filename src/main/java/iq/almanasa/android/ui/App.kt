package iq.almanasa.android.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import iq.almanasa.android.ui.theme.noLocalProvidedFor

/**
 * The scaffold state of the app's main frame; AlmanasaTheme provides it and pages show their
 * snackbars through its snackbarHostState.
 */
val LocalScaffoldState: ProvidableCompositionLocal<ScaffoldState> = compositionLocalOf {
    noLocalProvidedFor("LocalScaffoldState")
}

/**
 * The frame's snackbar host: every snackbar in the theme's error colour.
 */
@Composable
fun DefaultSnackbarHost(hostState: SnackbarHostState) {
    SnackbarHost(hostState = hostState, snackbar = ComposableSingletonsAppKt.errorSnackbar)
}
