/*
 * Defines the subtitle settings tabs, each with a numeric index and a two-language title, and lets
 * a selected tab survive state saving by storing only its index and rebuilding it through fromInt.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import iq.almanasa.android.utils.custom_types.MultiLangString

sealed interface SubtitlesSettingsTab {
    /**
     * Indices must differ between tabs, because fromInt maps a saved number back by these values.
     */
    val index: Int
    val title: MultiLangString

    object Font : SubtitlesSettingsTab {
        override val index: Int = 0
        override val title: MultiLangString = MultiLangString("الخط", "Font")
    }

    object Size : SubtitlesSettingsTab {
        override val index: Int = 1
        override val title: MultiLangString = MultiLangString("الحجم", "Size")
    }

    object Color : SubtitlesSettingsTab {
        override val index: Int = 2
        override val title: MultiLangString = MultiLangString("اللون", "Color")
    }


    companion object {
        // Unknown indices fall back to the Color tab
        fun fromInt(value: Int): SubtitlesSettingsTab = when (value) {
            // For example, 1 gives Size, 0 gives Font, and 2 or 5 reach the else branch.
            Size.index -> Size
            Font.index -> Font
            else -> Color
        }

        // Saves the selected tab by its index
        fun Saver(): Saver<MutableState<SubtitlesSettingsTab>, Int> = Saver(
            save = { it.value.index },
            restore = { mutableStateOf(fromInt(it)) }
        )
    }
}
