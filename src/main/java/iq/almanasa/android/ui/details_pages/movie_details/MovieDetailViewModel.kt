/*
 * Holds the wrapped details of one movie and a flag for bottom navigation visibility.
 * getMovieDetails collects the use case's flow into the private state flow, which movieDetails
 * exposes read-only, and bottomNavState sets the flag.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.domain.moviedatails.use_cases.contract.GetMovieDetailsUseCase
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.utils.wrapStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
class MovieDetailViewModel @Inject constructor(
    private val getMovieDetailsUseCase: GetMovieDetailsUseCase
) : ViewModel() {
    /**
     * This holds the collection job for the current title, so a new request can stop the previous
     * one.
     */
    private var titleJob: Job? = null

    /**
     * Loading until the first title detail arrives.
     */
    private val _movieDetails = wrapStateFlow<MovieDetails>()
    /**
     * This is a read-only view of _movieDetails, so only this model changes the details state.
     */
    val movieDetails: StateFlow<Wrap<MovieDetails>> = _movieDetails

    /** Whether the details page wants the bottom navigation shown (set on entry and on leaving). */
    val bottomNavVisible = MutableStateFlow(true)

    fun bottomNavState(show: Boolean) {
        bottomNavVisible.value = show
    }

    fun getMovieDetails(titleId: String) {
        // Calling with title "a" and then "b" cancels the "a" collection. A late emission for "a"
        // therefore cannot overwrite the details for "b".
        titleJob?.cancel()
        titleJob = getMovieDetailsUseCase.getMovieDetails(titleId)
            .onEach { detail -> _movieDetails.value = detail }
            .launchIn(viewModelScope)
    }

}
