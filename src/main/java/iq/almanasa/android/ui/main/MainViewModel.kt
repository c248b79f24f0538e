package iq.almanasa.android.ui.main

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.ui.common.PipState
import iq.almanasa.android.ui.common.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * The main activity's state: whether it waits (for its first refresh, or for the sign-out page
 * it started, request 100), its picture-in-picture state and the window flags its screens ask for.
 */
@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel() {
    val isLoading = MutableStateFlow(true)
    val pipState = PipState()
    val navigationState = UiState()

    suspend fun refresh() {
        isLoading.emit(false)
    }
}
