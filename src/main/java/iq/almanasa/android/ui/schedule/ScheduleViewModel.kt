package iq.almanasa.android.ui.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.domain.model.ScheduleEntity
import iq.almanasa.android.domain.model.leagues
import iq.almanasa.android.domain.use_cases.ScheduleUseCases
import iq.almanasa.android.utils.custom_types.wrappers.TvWrap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
class ScheduleViewModel @Inject constructor(
    private val scheduleUseCases: ScheduleUseCases
) : ViewModel(){

    var items: TvWrap<List<ScheduleEntity>> = TvWrap.loading()
    /**
     * Starts loading until schedule emits for the first time.
     */
    val itemsState = MutableStateFlow(items)
    val schedule: StateFlow<TvWrap<List<ScheduleEntity>>> = itemsState

    /** The leagues of the loaded matches, one card each. */
    val leagues: List<String> get() = items.data.leagues()

    private val expandedCards = MutableStateFlow(listOf<String>())
    val expandedCardIdsList: StateFlow<List<String>> = expandedCards

    private var scheduleJob: Job? = null

    init {
        fetch()
    }

    fun fetch() {
        // Each emission replaces items and republishes it. Collection lasts until viewModelScope
        // is cancelled or the next fetch replaces it.
        scheduleJob?.cancel()
        scheduleJob = scheduleUseCases.schedule().onEach { schedule ->
            items = schedule
            itemsState.value = items
        }.launchIn(viewModelScope)
    }

    /** A league card's arrow expands it, or collapses it when it is open. */
    fun onCardArrowClicked(league: String) {
        val expanded = expandedCards.value
        expandedCards.value = if (league in expanded) expanded - league else expanded + league
    }

}
