package iq.almanasa.android.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.domain.settings.model.FullSettings
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases
import iq.almanasa.android.domain.tv.use_cases.contract.GetTVCollectionsUseCase
import iq.almanasa.android.utils.SessionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Settings view model.
 *
 * @property settingsUseCases Settings use cases.
 * @property getTVCollectionsUseCase TV use cases (vouchers).
 * @property sessionManager Tokens of the signed-in account.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val settingsUseCases: SettingsUseCases,
    private val getTVCollectionsUseCase: GetTVCollectionsUseCase,
    private val sessionManager: SessionManager,
) : ViewModel() {

    private val settingsState = MutableStateFlow<FullSettings?>(null)
    val settingsStateFlow: StateFlow<FullSettings?> = settingsState.asStateFlow()

    val isRefreshing = MutableStateFlow(false)
    var refreshJob: Job? = null

    init {
        reloadSettings()
        settingsUseCases.flowFullSettings().onEach { response ->
            settingsState.value = response
        }.launchIn(viewModelScope)
    }

    /**
     * Reload settings.
     *
     */
    fun reloadSettings() {
        isRefreshing.value = true
        // Cancelling the previous job means only the newest reload clears isRefreshing.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            settingsState.value = settingsUseCases.getFullSettings()
            isRefreshing.value = false
        }
    }

}
