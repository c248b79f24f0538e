package iq.almanasa.android.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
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
    SnackbarHost(hostState = hostState, snackbar = AppSnackbars.errorSnackbar)
}

/**
 * Whether search is to take the focus: the home page's search icon sets it on its way to
 * explore?focusedSearch=true, the search bar clears it once it has asked for the focus.
 */
val focusedSearch = mutableStateOf(false)

fun setFocusedSearch(focused: Boolean) {
    focusedSearch.value = focused
}
