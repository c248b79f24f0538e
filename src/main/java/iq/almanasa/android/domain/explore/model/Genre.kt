/*
 * Pairs an integer id with a genre name held as a MultiLangString.
 */
package iq.almanasa.android.domain.explore.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class Genre(
    val id: Int,
    val name: MultiLangString
)
