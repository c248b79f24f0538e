/*
 * Holds state for the channel player screen: a settings StateFlow, plus a mutable arguments flow
 * that starts from PlaylistArguments.default. PlayerActivity overwrites the arguments flow from
 * every intent it receives.
 */
package iq.almanasa.android.ui.player.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import iq.almanasa.android.domain.settings.model.FullSettings
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases
import iq.almanasa.android.ui.player.model.PlayingItemsModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class PlayerArgumentsViewModel @Inject constructor(
    settingsUseCases: SettingsUseCases,
) : ViewModel() {
    /**
     * Starts collecting at once in viewModelScope; FullSettings() is the value until settings
     * first emit.
     */
    val settings = settingsUseCases.flowFullSettings().stateIn(viewModelScope, SharingStarted.Eagerly, FullSettings())

    val arguments = MutableStateFlow(
        PlayingItemsModel.PlaylistArguments.default
    )
    /**
     * This is another name for the same MutableStateFlow object, so an update through either
     * property is seen through both.
     */
    val currentArguments = arguments
}
