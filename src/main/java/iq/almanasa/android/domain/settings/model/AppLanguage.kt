/*
 * Models the app language as a single-choice setting with two fixed options, English and Arabic.
 * Each has a locale code, a bilingual title and a choice id, all stored under one shared feature
 * key.
 */
package iq.almanasa.android.domain.settings.model

import iq.almanasa.android.utils.custom_types.MultiLangString

sealed interface AppLanguage : Settings.Types.Choice.SingleChoice {

    override val featureKey: String
        get() = "app_language_settings_key"

    val language: String
    val languageTitle: MultiLangString

    object English : AppLanguage {
        override val choiceId: Int = EnglishLanguageSettingsId
        override val language = "en"
        override val languageTitle = MultiLangString("الإنكليزية", "English")
    }

    object Arabic : AppLanguage {
        override val choiceId: Int = ArabicLanguageSettingsId
        override val language = "ar"
        override val languageTitle = MultiLangString("العربية", "Arabic")
    }

    companion object {
        const val EnglishLanguageSettingsId = 2
        const val ArabicLanguageSettingsId = 1
        /**
         * Maps a stored choice id back to a language. Only 2 yields English. Any other value, such
         * as 1, 0 or an unknown id, falls back to Arabic.
         */
        fun fromId(id: Int): AppLanguage = when (id) {
            EnglishLanguageSettingsId -> English
            else -> Arabic
        }
    }
}
