/*
 * Holds one crew entry: a multi-language name and position, plus person id and picture strings.
 */
package iq.almanasa.android.domain.moviedatails.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class Crew(
    val name: MultiLangString,
    val personId: String,
    val picture: String,
    val position: MultiLangString
)
