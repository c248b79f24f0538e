/*
 * Holds a bottom-sheet option with a string key, a multi-language title and an Int icon.
 */
package iq.almanasa.android.ui.settings

import iq.almanasa.android.utils.custom_types.MultiLangString

data class BottomSheetListItemWithIcon(val key: String, val title: MultiLangString, val icon: Int)
