/*
 * Supplies a bottom sheet body that lists the episodes of every season of one title, reading the
 * details state on each recomposition. Content needs a ColumnScope receiver, and its back action
 * hides the sheet through the stored scope.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.ui.details_pages.series_details.AllEpisodes
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MovieDetailSheetContent(
    private val model: SeriesDetailsViewModel,
    private val titleId: String,
    private val controller: NavController,
    private val movieDetailState: State<Wrap<MovieDetails>>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    fun ColumnScope.Content() {
        AllEpisodes(
            seriesDetailsViewModel = model,
            seasonInfos = movieDetailState.value.data?.seasonInfos
                ?: listOf(),
            titleId = titleId,
            videoTitle = movieDetailState.value.data?.name?.getLocalized().orEmpty(),
            navController = controller,
            pressOnBack = { scope.launch { sheetState.hide() } }
        )

    }

}
