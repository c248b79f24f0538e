package iq.almanasa.android.ui.explore

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.domain.explore.model.Explore
import iq.almanasa.android.domain.explore.model.ExploreCategory
import iq.almanasa.android.domain.explore.use_cases.contract.GetExploreUseCase
import iq.almanasa.android.utils.DummyData
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.utils.wrapStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * Explore page state: the category chips (id 0 is all titles, any other id is the title type
 * code), the paged grid of the selected category, and the paged search results for searchParam
 * within that category.
 */
@HiltViewModel
class ExploreViewModel @Inject constructor(
    private val getExploreUseCase: GetExploreUseCase
) : ViewModel() {

    val selectedCategory = mutableStateOf(DummyData.exploreCategoryList.first())

    val searchParam = mutableStateOf("")
    val previousSearch = mutableStateOf("")

    val exploreList = mutableStateOf(exploreOf(selectedCategory.value))
    val searchResultState = mutableStateOf<Flow<PagingData<Explore>>>(flowOf(PagingData.empty()))

    private val _exploreOneItem = wrapStateFlow<List<Explore>>()
    val exploreOneItem: StateFlow<Wrap<List<Explore>>> = _exploreOneItem

    val wrapCategoryList: StateFlow<Wrap<List<ExploreCategory>>> = DummyData.wrapCategoryList
        .stateIn(viewModelScope, SharingStarted.Eagerly, Wrap.Loading())

    private var oneItemJob: Job? = null

    init {
        refresh()
    }

    fun refresh() {
        oneItemJob?.cancel()
        oneItemJob = getExploreUseCase.getOneExploreItem()
            .onEach { _exploreOneItem.value = it }
            .launchIn(viewModelScope)
        exploreList.value = exploreOf(selectedCategory.value)
    }

    fun filterBySetSelectedCategory(category: ExploreCategory) {
        selectedCategory.value = category
        exploreList.value = exploreOf(category)
    }

    fun getSearchResult() {
        searchResultState.value = getExploreUseCase
            .getSearchResult(searchParam.value, selectedCategory.value.id.toString())
            .cachedIn(viewModelScope)
    }

    private fun exploreOf(category: ExploreCategory): Flow<PagingData<Explore>> =
        (if (category.id == 0) getExploreUseCase.getExplore()
        else getExploreUseCase.getExploreByTitleType(category.id.toString()))
            .cachedIn(viewModelScope)
}
