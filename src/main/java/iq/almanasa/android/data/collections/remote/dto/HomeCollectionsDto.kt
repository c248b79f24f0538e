package iq.almanasa.android.data.collections.remote.dto

import fc.b_2

/**
 * The annotation string is "sections" while the property is named viewTypes, and the list may be
 * null.
 */
data class HomeCollectionsDto(
    @b_2("sections") val viewTypes: List<ViewTypeDto>?
)
