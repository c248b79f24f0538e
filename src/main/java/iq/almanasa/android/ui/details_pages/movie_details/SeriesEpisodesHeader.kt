/*
 * Builds the episodes header for a series: a heading, a season picker and a subtitle naming the
 * current season. Picking a season asks the view model to load the first three episodes of that
 * season for this title. The picker's highlight reads the view model's selected season, while the
 * subtitle reads selectedSeasonState.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

class SeriesEpisodesHeader(
    private val detailsState: State<Wrap<MovieDetails>>,
    private val model: SeriesDetailsViewModel,
    private val titleId: String,
    private val selectedSeasonState: MutableState<SeasonInfo?>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        VerticalSpacer(10.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            MainSubTitle(title = stringResource(id = R.string.txt_series_details_episode))
        }
        // Read after the heading is emitted; throws if the details have not loaded.
        val details: MovieDetails = detailsState.value.data!!
        SeriesEpisodeSeason(
            list = details.seasonInfos,
            selectedSeason = model.selectedSeason.value?.number ?: 0,
            onCategoryClicked = { selectedSeason ->
                model.getFirstThreeEpisode(
                    titleId = titleId,
                    selectedSeason = selectedSeason
                )
            }
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            // Season number 0 is shown as season 1
            val title = (if (selectedSeasonState.value?.number == 0) 1 else selectedSeasonState.value?.number).let {
                // For example, season number 2 yields the resource text followed by a space and 2.
                stringResource(id = R.string.txt_episode_season) + " " + it
            }
            MainSubTitle(title = title)
        }
    }
}
