/*
 * Backs the TV page: it publishes channels, categories and slider items as Wrap states, mirrors
 * the stored favourite channels, and keeps the access token fresh in a background loop. refresh
 * reloads sliders, categories and the channels of the selected category. Each loader cancels its
 * own previous collection, so only the newest result is published. The selected category drives
 * both the fixed-size channel load and the paged channel flow, and id "0" yields nothing in
 * either.
 */
package iq.almanasa.android.ui.tv

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.domain.model.TVFavouriteChannelEntity
import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.domain.tv.use_cases.contract.GetTVCollectionsUseCase
import iq.almanasa.android.utils.SessionManager
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TVPageViewModel @Inject constructor(
    private val getTVCollectionsUseCase: GetTVCollectionsUseCase,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _channelList = MutableStateFlow<Wrap<List<TVChannels>>>(Wrap.Loading())
    val tvAllChannel = _channelList

    private val _categoryList = MutableStateFlow<Wrap<List<TVCategory>>>(Wrap.Loading())
    val categoryList = _categoryList.asStateFlow()

    private val _sliderList = MutableStateFlow<Wrap<List<TVSlider>>>(Wrap.Loading())
    val tvSliders = _sliderList.asStateFlow()

    // "all" is the synthetic first category the repository adds: every channel.
    val selectedCategory = mutableStateOf<TVCategory?>(TVCategory("", "all", MultiLangString(ar = "الكل", en = "All"), 0))

    private val _favouritesState = MutableStateFlow<List<TVFavouriteChannelEntity>>(emptyList())
    val tvFavouriteListsState = _favouritesState.asStateFlow()

    val searchQuery = mutableStateOf("")

    /**
     * Holds the id picked for deletion; deleteFavouriteChannelFromDB takes its own id argument and
     * does not clear this value.
     */
    val selectedFavouriteChannel = mutableStateOf("")

    private var channelJob: Job? = null
    private var sliderJob: Job? = null
    private var categoryJob: Job? = null


    /**
     * Favourites are observed independently of refresh. The token loop runs on the IO dispatcher
     * until viewModelScope is cancelled.
     */
    init {
        observeFavourites()
        refresh()

        viewModelScope.launch(Dispatchers.IO) { refreshAccessTokenLoop() }

    }


    fun observeFavourites() {

        // A long-lived collection: each emission of stored favourites replaces the whole published
        // list.
        getTVCollectionsUseCase.getFavouriteChannels().onEach { favourites ->
            _favouritesState.value = favourites
        }.launchIn(viewModelScope)
    }

    fun getFavouriteChannelFromDB() {
        // Takes one snapshot with first() and stops collecting, unlike observeFavourites.
        viewModelScope.launch { _favouritesState.value = getTVCollectionsUseCase.getFavouriteChannels().first() }
    }

    fun selectedFavouriteChannelToDeleted(channelId: String) {
        selectedFavouriteChannel.value = channelId
    }

    fun deleteFavouriteChannelFromDB(channelId: String) {
        // Runs on IO and updates no state here; the published list changes only when the
        // favourites source emits again.
        viewModelScope.launch(Dispatchers.IO) { getTVCollectionsUseCase.deleteChannel(channelId) }
    }

    private fun loadCategories() {
        categoryJob?.cancel()
        categoryJob = getTVCollectionsUseCase.getCategoryList().onEach { _categoryList.value = it }.launchIn(viewModelScope)
    }

    private fun loadSliders() {
        sliderJob?.cancel()
        sliderJob = getTVCollectionsUseCase.getTVSlider().onEach { _sliderList.value = it }.launchIn(viewModelScope)
    }

    /**
     * Channels load by the selected category's id, so a null selection or id "0" reloads only
     * sliders and categories.
     */
    fun refresh() {
        loadSliders()
        loadCategories()
        loadChannels(selectedCategory.value?.id)
    }


    /**
     * Refreshes the access token every 8 minutes, retrying every 5 seconds while none is available.
     */
    suspend fun refreshAccessTokenLoop() {
        // A refreshed token is stored by the refresh itself, then the loop waits 480,000 ms before
        // the next one. Without a token (signed out), or after a failed refresh, it tries again
        // after 5,000 ms.
        while (true) try {

            val refreshToken = sessionManager.refreshToken
            // The stored refresh token is exchanged here, and only the emptiness of the result
            // decides which delay follows.
            val accessToken = if (refreshToken.isNotEmpty()) sessionManager.refreshToken(refreshToken) else ""

            if (accessToken.isNotEmpty()) {

                Log.e("main_refresh", "accessToken refreshed")

                delay(
                    TimeUnit.MINUTES.toMillis(8)
                )

            }else {
                Log.e("main_refresh", "accessToken missing")
                delay(
                    TimeUnit.SECONDS.toMillis(5)
                )

            }

        } catch (e: CancellationException) {
            // The view model was cleared: the loop ends, nothing went wrong.
            throw e
        } catch (e: Throwable) {
            // Any other failure is reported to Crashlytics, and the loop continues after the
            // 5-second wait instead of ending.
            FirebaseCrashlytics.getInstance().recordException(e)
            delay(
                TimeUnit.SECONDS.toMillis(5)
            )
        }
    }


    fun loadChannels(categoryID: String?) {
        // Category "0" loads nothing.
        if (categoryID == null || categoryID == "0") return

        // Cancelling first stops a slow load for an earlier category from overwriting the list
        // after a newer selection.
        channelJob?.cancel()
        channelJob = getTVCollectionsUseCase.getChannelsByCategory(categoryID, CHANNELS_PAGE)
            .onEach { _channelList.value = it }
            .launchIn(viewModelScope)
    }

    fun getChannelsForSelectedCategory(tvCategory: TVCategory) {
       // The selection changes even for category "0", though the load then returns early.
       selectedCategory.value = tvCategory
        loadChannels(tvCategory.id)
    }

    /**
     * Id "0" returns a flow with a single empty page. Other ids, null included, go to the use
     * case, and cachedIn keeps loaded pages in viewModelScope so a new collector of that returned
     * flow reuses them. Each call builds a new flow.
     */
    fun getChannelsWithPaging(id: String?): Flow<PagingData<TVChannels>> {
        return if (id == "0") flowOf(
            PagingData.empty()
        ) else {
            getTVCollectionsUseCase.getTvChannelsWithPaging(id).cachedIn(viewModelScope)
        }
    }

    private companion object {
        // The home shows 8 channels; a 9th tells it there are more (the all-channels button).
        const val CHANNELS_PAGE = 9
    }
}
