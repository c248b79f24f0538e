/*
 * Holds one bottom-sheet option: a string key that identifies it and its multi-language title.
 */
package iq.almanasa.android.ui.settings

import iq.almanasa.android.utils.custom_types.MultiLangString

data class BottomSheetListItem(val key: String, val title: MultiLangString)
