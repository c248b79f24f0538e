/*
 * Pages the media of one collection, taken from the "collectionId" saved-state argument (an empty
 * string when absent). The Pager gets a fresh paging source from GetCollectionMediaUseCase for
 * that id, and the resulting flow is cached in viewModelScope.
 */
package iq.almanasa.android.ui.collection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.domain.media.model.CompactMedia
import iq.almanasa.android.domain.media.use_cases.contract.GetCollectionMediaUseCase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class CollectionViewModel @Inject constructor(
    private val useCase: GetCollectionMediaUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val collectionId = savedStateHandle.get<String>("collectionId") ?: ""

    /**
     * Starting at key 0, the first load asks for 60 items and each later page asks for 2.
     */
    val data: Flow<PagingData<CompactMedia>> = Pager(
        PagingConfig(
            pageSize = 2,
            initialLoadSize = 60

        ), initialKey = 0, pagingSourceFactory = {
            useCase(collectionId)
        }
    ).flow.cachedIn(viewModelScope)

}
