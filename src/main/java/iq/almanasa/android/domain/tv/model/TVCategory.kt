/*
 * Immutable value holding a TV category's id, icon file id, multilingual name and numeric sort
 * order.
 */
package iq.almanasa.android.domain.tv.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class TVCategory(
    val iconFileId: String,
    val id: String,
    val name: MultiLangString,
    val order: Int
)
