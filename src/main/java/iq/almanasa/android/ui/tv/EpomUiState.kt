/*
 * Three independent Epom flags for slider, entire and channel, all false by default.
 */
package iq.almanasa.android.ui.tv

data class EpomUiState(
    val sliderEpom: Boolean = false,
    val entireEpom: Boolean = false,
    val channelEpom: Boolean = false,
)
