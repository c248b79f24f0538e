/*
 * Combines the control and settings callbacks with lifecycle observation into one contract, and
 * adds notifications when the episodes or settings sliders change state.
 */
package iq.almanasa.android.ui.player.view_model.handlers

import androidx.lifecycle.LifecycleObserver

import iq.almanasa.android.utils.custom_types.SliderState

interface PlayerPageEventsHandler : PlayerControlEventsHandler,
    PlayerSettingsEventsHandler, LifecycleObserver {

    fun onEpisodesSliderStateChanged(sliderState: SliderState)

    fun onSettingsSliderStateChanged(sliderState: SliderState)
}
