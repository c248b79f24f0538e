/*
 * Pairs a genre identifier with its name held as a MultiLangString.
 */
package iq.almanasa.android.domain.genres.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class Genre(
    val id: String,
    val name: MultiLangString
)
