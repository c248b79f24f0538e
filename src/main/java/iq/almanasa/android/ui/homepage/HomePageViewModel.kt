/*
 * Loads the collections when the view model is created and again on each refresh; the screen reads
 * homeListsWrap, which holds the latest wrapped result.
 */
package iq.almanasa.android.ui.homepage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.domain.collections.model.HomeCollections
import iq.almanasa.android.domain.collections.use_cases.contract.GetVodHomeCollectionsUseCase
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.utils.wrapStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Holds the VOD home collections that VODPage shows; refresh() reloads them.
 */
@HiltViewModel
class HomePageViewModel @Inject constructor(
    private val getVodHomeCollectionsUseCase: GetVodHomeCollectionsUseCase
) : ViewModel() {

    private val _homeListsWrap = wrapStateFlow<HomeCollections>()
    val homeListsWrap: StateFlow<Wrap<HomeCollections>> = _homeListsWrap

    private var homeJob: Job? = null

    /**
     * This comes after the fields, so refresh finds them initialized.
     */
    init {
        refresh()
    }

    fun refresh() {
        // Cancelling the running collection means two loads never write the flow at once, and an
        // older one cannot overwrite a newer result.
        homeJob?.cancel()
        homeJob = getVodHomeCollectionsUseCase()
            .onEach { _homeListsWrap.value = it }
            .launchIn(viewModelScope)
    }
}
