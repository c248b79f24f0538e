/*
 * Fixed set of audio language choices, stored as one single-choice setting under a shared feature
 * key. Each object pairs a language code with a bilingual title and a numeric choice id, and
 * fromId turns a stored id back into its object.
 */
package iq.almanasa.android.domain.video.model

import iq.almanasa.android.domain.settings.model.Settings
import iq.almanasa.android.utils.custom_types.MultiLangString

sealed interface AudioOption : Settings.Types.Choice.SingleChoice {
    /**
     * This is the same key that AudioOptionSingleChoice uses, so both read and write the same
     * stored setting.
     */
    override val featureKey: String get() = "audio_language_settings_key"
    val language: String
    val languageTitle: MultiLangString

    companion object {
        const val ArabicLanguageSettingsId = 1
        const val EnglishLanguageSettingsId = 2
        const val JapanLanguageSettingsId = 3
        const val FranceLanguageSettingsId = 4

        /**
         * Any id other than 1, 2 or 3 falls back to France, so an unknown stored id such as 0 or 7
         * still yields an option.
         */
        fun fromId(id: Int): AudioOption {
            return when (id) {
                ArabicLanguageSettingsId -> Arabic
                EnglishLanguageSettingsId -> English
                JapanLanguageSettingsId -> Japanese
                else -> France
            }
        }
    }

    object Arabic : AudioOption {
        override val language = "ar"
        override val languageTitle = MultiLangString(ar = "العربية", en = "Arabic")
        override val choiceId = ArabicLanguageSettingsId
    }

    object English : AudioOption {
        override val language = "en"
        override val languageTitle = MultiLangString(ar = "الإنكليزية", en = "English")
        override val choiceId = EnglishLanguageSettingsId
    }

    object Japanese : AudioOption {
        override val language = "ja"
        override val languageTitle = MultiLangString(ar = "اليابانية", en = "Japan")
        override val choiceId = JapanLanguageSettingsId
    }

    object France : AudioOption {
        override val language = "fr"
        override val languageTitle = MultiLangString(ar = "الفرنسية", en = "France")
        override val choiceId = FranceLanguageSettingsId
    }
}
