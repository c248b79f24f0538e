/*
 * Holds an original-language entry as an integer id and a MultiLangString name.
 */
package iq.almanasa.android.domain.explore.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class OriginalLanguage(
    val id: Int,
    val name: MultiLangString
)
