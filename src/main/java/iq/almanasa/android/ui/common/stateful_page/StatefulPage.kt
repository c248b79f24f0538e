package iq.almanasa.android.ui.common.stateful_page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import iq.almanasa.android.ui.LocalScaffoldState
import iq.almanasa.android.ui.common.stateful_page.error.ErrorPage
import iq.almanasa.android.ui.common.stateful_page.error.getErrorPageTitle
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/***
 *  A stateful page which handles all possible states in any page of the app.
 *  takes a [state] which determines what to show.
 *
 * [loadingSkeleton] a skeleton composable that will be shown if [state] is [Wrap.Loading]
 * [errorContent] if [state] is [Wrap.Error] this displays an error to the user, [onRetry] will be called
 * when the user clicks to retry. By default it will show an error page if a [errorContent] is not provided
 * [emptyContent] which displays an empty placeholder to the user
 * [dataAvailable] the composable view that shows the data to the user
 * */
@Composable
fun <T> StatefulPage(
    state: Wrap<T>,
    onRetry: () -> Unit,
    onRefresh: (() -> Unit)? = null,
    isRefreshing: Boolean = false,
    loadingSkeleton: (@Composable () -> Unit)? = null,
    errorContent: (@Composable (Exception, Function0<Unit>) -> Unit)? = null,
    emptyContent: (@Composable () -> Unit)? = null,
    dataAvailable: @Composable (T) -> Unit
) {

    // The indicator follows isRefreshing on each recomposition, so the caller must reset it when
    // refreshing ends.
    val swipeRefreshState: SwipeRefreshState = rememberSwipeRefreshState(isRefreshing)
    // Stays the same lambda until onRefresh changes; with a null onRefresh a swipe does nothing.
    val refresh: () -> Unit = remember(onRefresh) {
        { onRefresh?.invoke() ?: Unit }
    }

    // Pull-to-refresh is off while loading and whenever no onRefresh is given.
    val swipeEnabled = onRefresh != null && state !is Wrap.Loading

    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = refresh,
        swipeEnabled = swipeEnabled
    ) {
        StateComponent(
            state,
            onRetry,
            errorContent,
            loadingSkeleton,
            emptyContent,
            dataAvailable
        )
    }
}

@Composable
private fun <T> StateComponent(
    state: Wrap<T>,
    onRetry: () -> Unit,
    errorContent: (@Composable (Exception, () -> Unit) -> Unit)?,
    loadingSkeleton: (@Composable () -> Unit)?,
    emptyContent: (@Composable () -> Unit)?,
    dataAvailable: @Composable (T) -> Unit
) {
    when (state) {
        is Wrap.Loading -> {
            // A reload that already has data keeps showing that data instead of the skeleton.
            if (state.isEmpty())
                loadingSkeleton?.invoke() ?: LoadingPage()
            else
                state.data?.let { dataAvailable(it) }
        }
        is Wrap.Success -> {
            // A success with no data shows the empty placeholder, not dataAvailable.
            if (state.isEmpty())
                emptyContent?.invoke() ?: EmptyPage()
            else
                state.data?.let { dataAvailable(it) }
        }
        is Wrap.Error -> {

            // With no data the error fills the page; with data already present the data stays on
            // screen and the error only appears as a snackbar.
            if (state.isEmpty()) {
                errorContent?.invoke(state.exception, onRetry)
                    ?: ErrorPage(state.exception, onRetry)
            } else {
                val coroutineScope = rememberCoroutineScope()
                val snackbarHostState = LocalScaffoldState.current.snackbarHostState

                val errorPageTitle: String = state.exception.getErrorPageTitle()
                // Keyed on the state, so the snackbar shows once per new error state and is not
                // repeated on recomposition.
                LaunchedEffect(state) {
                    coroutineScope.launch(Dispatchers.Main) {
                        snackbarHostState.showSnackbar(errorPageTitle)
                    }
                }
                state.data?.let { dataAvailable(it) }
            }
        }
        else -> {}
    }
}

@Preview
@Composable
fun StatefulPagePreview() {
    val state = Wrap.Error<String>(Exception("ops"))
    AlmanasaTheme {
        StatefulPage(
            state = state,
            onRetry = {},
            onRefresh = {},
            isRefreshing = false) {

        }
    }
}
