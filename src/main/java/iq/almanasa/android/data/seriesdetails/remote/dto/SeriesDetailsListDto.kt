package iq.almanasa.android.data.seriesdetails.remote.dto

import fc.b_2

/**
 * items is non-null with no default, so it must always be supplied.
 */
data class SeriesDetailsListDto(
    @b_2("items")
    val items: List<SeriesDetailsDto>,
)
