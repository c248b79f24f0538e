package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contentdata.ContentRepository
import detaildata.DetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import moviedetail.Action
import moviedetail.UiEvent
import ok.c0_2
import session.SessionManager
import settings.SettingsUseCases
import streamdata.StreamRepository

class MovieDetailViewModel(
    private val detailRepository: DetailRepository,
    private val streamRepository: StreamRepository,
    private val settingsUseCases: SettingsUseCases,
    private val contentRepository: ContentRepository,
    private val sessionManager: SessionManager
) : ViewModel() {
    private var titleJob: Job? = null
    private var settingsJob: Job? = null
    private var streamJob: Job? = null
    private var pendingJob: Job? = null

    /**
     * Null until the first title detail arrives.
     */
    private val _movieState = MutableStateFlow<MovieDetailLoaded?>(null)
    val movieState: StateFlow<MovieDetailLoaded?> = _movieState
    private val _settings = c0_2.E1()
    val settings = _settings.asStateFlow()
    /**
     * Each effect reaches only one collector, and a send waits until it is received.
     */
    private val _effects = Channel<MovieEffect>()
    val effects = _effects.receiveAsFlow()

    private val _actions = Channel<Action>()
    val actions = _actions.receiveAsFlow()

    val isLoading = mutableStateOf(false)

    init {
        observeSettings()
    }

    private fun observeSettings() {
        // Cancels the previous collector so settings are observed only once, even when loadMovie
        // restarts them.
        settingsJob?.cancel()
        settingsJob = settingsUseCases.observeSettingsFlow()
            .onEach { settings -> _settings.value = settings }
            .launchIn(viewModelScope)
    }

    fun loadMovie(titleId: String) {
        observeSettings()
        // Cancels the earlier load so a late result for an older id cannot overwrite the current
        // one.
        titleJob?.cancel()
        titleJob = detailRepository.getTitleDetails(titleId)
            .onEach { detail -> _movieState.value = detail }
            .launchIn(viewModelScope)
    }

    fun setWatchlisted(inList: Boolean) {
        // The watchlist update runs on the main dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
            updateWatchlist(inList)
        }
    }

    private suspend fun updateWatchlist(inList: Boolean) {

    }

    fun onAction(event: UiEvent) {

        // if getting stream links
        if (event.action.loadsStreams) {
            // Only the newest stream request keeps emitting.
            streamJob?.cancel()
            val id = event.episodeItem.id
            streamJob = streamRepository.getStreamLinks(id)
                .onEach { streams -> _effects.send(MovieEffect.Streams(event, streams)) }
                .launchIn(viewModelScope)
        } else {
            // UiEvent is passed where an Action is expected, so it must be a subtype of Action.
            sendAction(event)
        }

    }

    fun sendAction(action: Action) {
        // Launched so callers need not suspend while the send waits for a receiver.
        viewModelScope.launch {
            _actions.send(action)
        }
    }

}
