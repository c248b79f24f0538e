package iq.almanasa.android.ui.player.view_model

import ah.SettingsUseCases

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

import ti.PlayingItemsModel

import yg.SettingsModel

@HiltViewModel
class PlayerArgumentsViewModel @Inject constructor(
    settingsUseCases: SettingsUseCases,
) : ViewModel() {
    /**
     * Starts collecting at once in viewModelScope; SettingsModel() is the value until settings
     * first emit.
     */
    val settings = settingsUseCases.getSettingsLiveFlow().stateIn(viewModelScope, SharingStarted.Eagerly, SettingsModel())

    val arguments = MutableStateFlow(
        PlayingItemsModel.PlaylistArguments.default
    )
    /**
     * Same flow object as arguments, not a copy.
     */
    val currentArguments = arguments
}
