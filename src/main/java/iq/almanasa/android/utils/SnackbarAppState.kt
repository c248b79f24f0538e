/*
 * Pairs a ScaffoldState with a coroutine scope so that code which does not suspend can show
 * snackbars; the composable factory remembers one holder per state and scope.
 */
package iq.almanasa.android.utils

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SnackbarAppState(
    val scaffoldState: ScaffoldState,
    val snackbarScope: CoroutineScope
) {

    fun showSnackbar(
        message: String,
        duration: SnackbarDuration = SnackbarDuration.Short
    ) {
        // showSnackbar suspends until the snackbar is dismissed, so it runs in a launched
        // coroutine and this method returns at once.
        snackbarScope.launch {
            scaffoldState.snackbarHostState.showSnackbar(message, duration = duration)
        }
    }

}


@Composable
fun rememberSnackbarAppState(
    state: ScaffoldState = rememberScaffoldState(
        snackbarHostState = remember { SnackbarHostState() }
    ),
    scope: CoroutineScope = rememberCoroutineScope()
) = remember(state, scope) {
    // Created again only when the state or scope instance passed in changes.
    SnackbarAppState(state, scope)
}
