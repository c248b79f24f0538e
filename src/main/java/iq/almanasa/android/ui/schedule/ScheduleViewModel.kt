package iq.almanasa.android.ui.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hh.ScheduleUseCases
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import oj.ListUiState

class ScheduleViewModel(
    scheduleUseCases: ScheduleUseCases
) : ViewModel(){
    val uiState = MutableStateFlow(ListUiState())

    init {
        uiState.stateIn(viewModelScope, SharingStarted.Eagerly, ListUiState())
    }

    var items: List<Any> = listOf()
    /**
     * Starts as an empty list until getSchedule emits for the first time.
     */
    val itemsState = MutableStateFlow(items)

    init {
        // Each emission replaces items and republishes it. Collection lasts until viewModelScope
        // is cancelled.
        scheduleUseCases.getSchedule().onEach { schedule ->
            items = schedule
            itemsState.value = items
        }.launchIn(viewModelScope)
    }

}
