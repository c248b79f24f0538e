/*
 * Renders the poster-and-info block at the top of a details list and wires its callbacks to shared
 * screen state. It reads the loaded details and stores the title's measured position in the shared
 * scroller state. It also routes back, bookmark and menu presses, and a back press dismisses a
 * visible modal bottom sheet instead of leaving the screen.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import android.util.Log
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MovieDetailItemContent constructor(
    private val scrollState: ScrollState,
    private val toolbarState: ToolbarState,
    private val scrollerState: MutableState<MovieDetailsScroller>,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val detailsState: State<Wrap<MovieDetails>>,
    private val bottomSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val model: MovieDetailViewModel,
    private val controller: NavController
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Requires loaded details; null data throws here.
        val details: MovieDetails = detailsState.value.data!!

        // Records the name's position only once, while it is still unset
        val onNamePositionChange = remember(scrollerState) {
            { position: Float ->
                if (scrollerState.value.namePosition == Float.MIN_VALUE) {
                    scrollerState.value = scrollerState.value.copy(
                        namePosition = position
                    )
                }
            }
        }
        // Back closes the bottom sheet if it is shown, otherwise leaves the screen
        val onBack: () -> Unit = {
            Log.e("pressOnBack", "v ${bottomSheetState.isVisible}")
            if (bottomSheetState.isVisible) {
                // hide is a suspend call, so it runs in the given coroutine scope rather than
                // inline.
                scope.launch { bottomSheetState.hide() }
            } else {
                // The bottom navigation state is switched off before the back stack is popped.
                model.bottomNavState(false)
                controller.popBackStack()
            }
        }

        MovieDetailsPosterAndInfo(
            movieDetails = details,
            scrollState = scrollState,
            toolbarState = toolbarState,
            onNamePosition = onNamePositionChange,
            pressOnBack = onBack,
            pressOnBookMark = onFirstAction,
            pressOnMenu = onSecondAction
        )
    }
}
