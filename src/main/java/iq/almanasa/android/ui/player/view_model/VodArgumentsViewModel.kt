package iq.almanasa.android.ui.player.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import en.w_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import player.VodArguments
import prefs.SettingsState
import settings.SettingsUseCases

class VodArgumentsViewModel(
    settingsUseCases: SettingsUseCases,
) : ViewModel() {
    /**
     * Readers get an empty SettingsState() until the upstream emits, and sharing stops with
     * viewModelScope.
     */
    val settingsState: StateFlow<SettingsState> = settingsUseCases.settingsState.stateIn(
        scope = viewModelScope,
        started = w_2.g0,
        initialValue = SettingsState(),
    )
    val argumentsState = MutableStateFlow(
        value = VodArguments.Default,
    )
    /**
     * This is the same mutable instance, so anyone holding it can write the arguments.
     */
    val arguments: MutableStateFlow<VodArguments> = argumentsState
}
