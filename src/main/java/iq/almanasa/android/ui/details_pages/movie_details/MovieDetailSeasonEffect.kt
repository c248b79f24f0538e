/*
 * Requests the first three episodes of the selected season from the view model, as a suspend block
 * whose scope argument goes unused.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.runtime.MutableState
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import kotlinx.coroutines.CoroutineScope

internal class MovieDetailSeasonEffect(
    private val seasonState: MutableState<SeasonInfo?>,
    private val model: SeriesDetailsViewModel,
    private val titleId: String
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The season is read when the block runs, not when it is built, and a null season throws.
        model.getFirstThreeEpisode(titleId, seasonState.value!!)
    }

}
