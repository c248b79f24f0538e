/*
 * Pairs an integer id with a language name held as a MultiLangString.
 */
package iq.almanasa.android.domain.explore.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class Language(
    val id: Int,
    val name: MultiLangString
)
