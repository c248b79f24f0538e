package iq.almanasa.android.data.tv.remote.dto

import fc.b_2

/**
 * The property is named sliders but its key string is "items", so renaming the property leaves the
 * key unchanged.
 */
data class TVSliderListDto(
    @b_2("items")
    val sliders: List<TVSliderDto>,
    @b_2("key")
    private val key: String
)
