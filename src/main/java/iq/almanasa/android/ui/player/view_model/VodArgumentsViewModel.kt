/*
 * Offers the stored settings as a StateFlow that starts collecting as soon as the view model is
 * created, and keeps a mutable VodArguments holder that starts at its default.
 */
package iq.almanasa.android.ui.player.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import iq.almanasa.android.domain.settings.model.FullSettings
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases
import iq.almanasa.android.ui.player.model.VodArguments
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class VodArgumentsViewModel(
    settingsUseCases: SettingsUseCases,
) : ViewModel() {
    /**
     * Readers get a default FullSettings() until the upstream emits, and sharing stops with
     * viewModelScope.
     */
    val settingsState: StateFlow<FullSettings> = settingsUseCases.flowFullSettings().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = FullSettings(),
    )
    /**
     * Starts at VodArguments.Default until a caller writes new arguments.
     */
    val argumentsState = MutableStateFlow(
        value = VodArguments.Default,
    )
    /**
     * The same flow instance under a second name, so a write through either name is seen through
     * both.
     */
    val arguments: MutableStateFlow<VodArguments> = argumentsState
}
