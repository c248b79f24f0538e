/*
 * Asks the view model for the first three episodes of the selected season, packaged as a
 * no-argument callback.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.runtime.MutableState
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel

internal class MovieDetailLoadEpisodes2(
    private val seasonState: MutableState<SeasonInfo?>,
    private val model: SeriesDetailsViewModel,
    private val titleId: String
) :
    () -> Unit {
    override fun invoke() {
        // The season is read at call time, and a null state throws here, so call this only after a
        // season is chosen.
        model.getFirstThreeEpisode(titleId, seasonState.value!!)
    }
}
