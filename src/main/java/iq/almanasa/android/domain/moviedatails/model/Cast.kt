/*
 * Holds one cast entry: a multi-language character and name, plus person id and picture strings.
 */
package iq.almanasa.android.domain.moviedatails.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class Cast(
    val character: MultiLangString,
    val name: MultiLangString,
    val personId: String,
    val picture: String
)
