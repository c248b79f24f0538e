/*
 * Pairs a numeric category id with its name in several languages.
 */
package iq.almanasa.android.domain.explore.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class ExploreCategory(
    val id: Int,
    val name: MultiLangString
)
