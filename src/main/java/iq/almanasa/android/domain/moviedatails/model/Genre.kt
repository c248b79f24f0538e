/*
 * Pairs an integer id with a multi-language name; as a data class, it is compared by value.
 */
package iq.almanasa.android.domain.moviedatails.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class Genre(
    val id: Int,
    val name: MultiLangString
)
