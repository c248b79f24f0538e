/*
 * Keeps an animation target and a view model flow in step with the bottom sheet's visibility, as a
 * suspend block that ignores its scope.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material.ModalBottomSheetState
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class MovieDetailSheetStateEffect(
    private val transitionState: MutableTransitionState<Boolean>,
    private val sheetState: ModalBottomSheetState,
    private val model: SeriesDetailsViewModel
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is inverted, so the animated content targets visible while the sheet is
        // hidden.
        transitionState.targetState = !sheetState.isVisible
        // The flow copies visibility as of this run, for example true while the sheet is open.
        model.episodeBottomSheetState.update { sheetState.isVisible }

    }

}
