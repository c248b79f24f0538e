package iq.almanasa.android.ui.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.domain.model.ScheduleEntity
import iq.almanasa.android.domain.use_cases.ScheduleUseCases
import iq.almanasa.android.utils.custom_types.wrappers.TvWrap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
class ScheduleViewModel @Inject constructor(
    scheduleUseCases: ScheduleUseCases
) : ViewModel(){

    var items: TvWrap<List<ScheduleEntity>> = TvWrap.loading()
    /**
     * Starts loading until schedule emits for the first time.
     */
    val itemsState = MutableStateFlow(items)

    init {
        // Each emission replaces items and republishes it. Collection lasts until viewModelScope
        // is cancelled.
        scheduleUseCases.schedule().onEach { schedule ->
            items = schedule
            itemsState.value = items
        }.launchIn(viewModelScope)
    }

}
