/*
 * Immutable slider entry pairing an id and poster with multilingual name and category and a
 * premium flag.
 */
package iq.almanasa.android.domain.tv.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class TVSlider(
    val id: String,
    val name: MultiLangString,
    val poster: String,
    val category: MultiLangString,
    val isPremium: Boolean
)
