package iq.almanasa.android.data.collections.remote.dto

import fc.b_2

/**
 * viewType is a free-form String rather than an enum, and collections may be null, so callers must
 * handle both.
 */
data class ViewTypeDto(
    @b_2("id") val id: String?,
    @b_2("viewType") val viewType: String?,
    @b_2("collections") val collections: List<MediaCollectionDto>?
)
