package iq.almanasa.android.ui.tv

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import bh.TvCategory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dh.AppUseCases
import eh.AppUseCasesImpl
import hj.SessionManager
import java.util.concurrent.TimeUnit
import jj.CastController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mj.LocalizedText
import oj.ErrorUiState
import ok.LifecycleEvents

class TVPageViewModel(repository: AppUseCasesImpl, private val sessionManager: SessionManager, castController: CastController) : ViewModel() {
    private val repository: AppUseCases = repository

    private val _channelsState = LifecycleEvents.uiStateFlow()
    val channelsStateFlow = _channelsState.asStateFlow()

    private val _channelList = MutableStateFlow<List<Any>>(emptyList())
    val channelListFlow = _channelList

    val selectedCategory = mutableStateOf(TvCategory("", "all", LocalizedText("الكل", "All"), 0))

    private val _programsState = LifecycleEvents.uiStateFlow()
    val programsStateFlow = _programsState.asStateFlow()

    private val _favouritesState = LifecycleEvents.uiStateFlow()
    val favouritesStateFlow = _favouritesState.asStateFlow()


    private val _searchState = LifecycleEvents.uiStateFlow()
    val searchStateFlow = _searchState.asStateFlow()

    val searchQuery = mutableStateOf("")

    val castState = castController.castState

    private var channelJob: Job? = null
    private var categoryJob: Job? = null
    private var channelsObserverJob: Job? = null
    private var programsObserverJob: Job? = null


    init {
        // These collectors are not stored in the observer jobs. startObserving cancels only the
        // collectors it started itself, so these keep running alongside them.
        repository.getChannels().onEach { _channelsState.value = it }.launchIn(viewModelScope)

        repository.getPrograms().onEach { _programsState.value = it }.launchIn(viewModelScope)

        observeFavourites()

        // The loop runs on the IO dispatcher until viewModelScope is cleared.
        viewModelScope.launch(Dispatchers.IO) { refreshAccessTokenLoop() }

    }


    fun observeFavourites() {

        repository.getFavouriteChannels().onEach { favourites ->
            _favouritesState.value = favourites
        }.launchIn(viewModelScope)
    }

    /**
     * Start observing.
     *
     */
    fun startObserving() {
        channelsObserverJob?.cancel()
        channelsObserverJob = repository.getChannels().onEach { _channelsState.value = it }.launchIn(viewModelScope)

        programsObserverJob?.cancel()
        programsObserverJob = repository.getPrograms().onEach { _programsState.value = it }.launchIn(viewModelScope)

    }


    /**
     * Refreshes the access token every 8 minutes, retrying every 5 seconds while none is available.
     */
    suspend fun refreshAccessTokenLoop() {
        // A non-empty token is saved, then the loop waits 480,000 ms before the next fetch. An
        // empty token is retried after 5,000 ms. Each pass is another call to this function.
        try {

            val accessToken = sessionManager.fetchAccessToken()

            if (accessToken.isNotEmpty()) {
                sessionManager.saveAccessToken(accessToken)

                Log.e("main_refresh", "accessToken refreshed")

                delay(
                    TimeUnit.MINUTES.toMillis(8)
                )

                refreshAccessTokenLoop()
            }else {
                Log.e("main_refresh", "accessToken missing")
                delay(
                    TimeUnit.SECONDS.toMillis(5)
                )
                refreshAccessTokenLoop()

            }

        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun showError(exception: Exception) {
        // The channels state is replaced by the error. Nothing retries the load.
        _channelsState.update { ErrorUiState(exception, null) }
    }


    fun loadChannels(categoryID: String?) {
        // Category "0" loads nothing. A null id is passed through to the repository.
        if (categoryID == "0") return

        // Cancelling first stops an earlier, slower load from overwriting the newer list.
        channelJob?.cancel()
        channelJob = viewModelScope.launch {
            _channelList.value = repository.getCategoryChannels(categoryID)
        }
    }



    fun loadPrograms(categoryID: String?) {
        if (categoryID == "0") return

        // categoryJob holds the programs load. Cancelling it keeps results from an older category
        // from landing last.
        categoryJob?.cancel()
        categoryJob = viewModelScope.launch {
            _programsState.value = repository.getCategoryPrograms(categoryID)
        }
    }

    fun selectCategory(tvCategory: TvCategory) {
       // The selection changes even for category "0", though both loads then return early.
       selectedCategory.value = tvCategory
        loadPrograms(tvCategory.id)
        loadChannels(tvCategory.id)
    }

    fun fetchPrograms(categoryID: String?): Flow<PagingData<*>> {
        // Category "0" yields an empty paging stream. Other ids get pages cached in
        // viewModelScope, but each call builds a new cached flow.
        return if (categoryID == "0") flowOf(
            PagingData.empty<Any>()
        ) else {
            repository.getChannelsPaged(categoryID).cachedIn(viewModelScope)
        }
    }


}
