/*
 * Gives each settings bottom sheet a fixed integer index and maps an index back to its sheet, so a
 * sheet choice can be kept as a number.
 */
package iq.almanasa.android.ui.settings

sealed interface SettingsBottomSheetType {
    val index: Int

    object AppLanguage : SettingsBottomSheetType {
        override val index: Int = 1
    }

    object SubtitleLanguage : SettingsBottomSheetType {
        override val index: Int = 2
    }

    data class SubtitlesStyle(
        val tab: SubtitlesSettingsTab? = null
    ) : SettingsBottomSheetType {
        /**
         * fromInt has no branch for 3, so it reaches the else case and returns SubtitlesStyle with
         * a null tab, dropping any tab that was set.
         */
        override val index: Int = 3
    }

    object UserProfile : SettingsBottomSheetType {
        override val index: Int = 4
    }

    companion object {
        // Unknown values fall back to the subtitles style sheet
        fun fromInt(value: Int): SettingsBottomSheetType {
            return when (value) {
                AppLanguage.index -> AppLanguage
                SubtitleLanguage.index -> SubtitleLanguage
                UserProfile.index -> UserProfile
                else -> SubtitlesStyle()
            }
        }
    }
}
