package iq.almanasa.android.ui.details_pages.series_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.domain.seriesdetails.use_cases.contract.GetEpisodeUseCase
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.utils.wrapStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Episodes of the selected season of a series: the details page shows the first three, the
 * all-episodes page and the player's sheet every episode, a page more while the last came full.
 */
@HiltViewModel
class SeriesDetailsViewModel @Inject constructor(
    private val getEpisodeUseCase: GetEpisodeUseCase
) : ViewModel() {

    val selectedSeason = MutableStateFlow<SeasonInfo?>(null)

    private val _episodeListBySeason = wrapStateFlow<List<ProductionsPreview>>()
    val episodeListBySeason: StateFlow<Wrap<List<ProductionsPreview>>> = _episodeListBySeason

    /** Whether the episodes sheet of the details page is showing. */
    val episodeBottomSheetState = MutableStateFlow(false)

    private var episodesJob: Job? = null

    fun setSeason(season: SeasonInfo) {
        selectedSeason.value = season
    }

    fun getFirstThreeEpisode(titleId: String, selectedSeason: SeasonInfo) {
        load(titleId, selectedSeason, FIRST_EPISODES)
    }

    fun getEpisodesBySeason(titleId: String, season: SeasonInfo?) {
        season?.let { getFirstThreeEpisode(titleId, it) }
    }

    fun getEpisode(titleId: String, season: SeasonInfo) {
        load(titleId, season, EPISODES_PAGE)
    }

    private fun load(titleId: String, season: SeasonInfo, size: Int) {
        selectedSeason.value = season
        episodesJob?.cancel()
        // Season number 0 is the details' "all seasons" entry.
        episodesJob = (if (season.number == 0) getEpisodeUseCase.getAllEpisodes(titleId, size)
        else getEpisodeUseCase.getEpisodesBySeason(titleId, season.number ?: 1, size))
            .onEach {
                // The list stays shown while a page more loads.
                if (it !is Wrap.Loading || size <= EPISODES_PAGE) _episodeListBySeason.value = it
                if (size >= EPISODES_PAGE && it is Wrap.Success && it.data?.size == size)
                    load(titleId, season, size + EPISODES_PAGE)
            }
            .launchIn(viewModelScope)
    }

    private companion object {
        const val FIRST_EPISODES = 3
        const val EPISODES_PAGE = 20
    }
}
