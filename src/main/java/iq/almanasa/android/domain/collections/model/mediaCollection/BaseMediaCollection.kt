/*
 * Id, thumbnail and localized title shared by the compact and expanded collection shapes.
 */
package iq.almanasa.android.domain.collections.model.mediaCollection

import iq.almanasa.android.utils.custom_types.MultiLangString

interface BaseMediaCollection {
    val id: String
    val thumbnail: String
    val title: MultiLangString
}
