/*
 * Holds a list's id, multilingual name and poster string, unchanged.
 */
package iq.almanasa.android.ui.player.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class GeneralList(val id: String, val name: MultiLangString, val poster: String)
