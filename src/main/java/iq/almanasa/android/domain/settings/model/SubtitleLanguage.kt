/*
 * Defines the three subtitle language choices under one shared featureKey. Each object pairs a
 * language code string with a bilingual display title and an integer choiceId. The companion's
 * fromId maps a saved id back to an object and falls back to Arabic. Unlike the color and font
 * choices, there is no all list here.
 */
package iq.almanasa.android.domain.settings.model

import iq.almanasa.android.utils.custom_types.MultiLangString

sealed interface SubtitleLanguage : Settings.Types.Choice.SingleChoice {
    override val featureKey: String get() = "subtitle_language_settings_key"
    /**
     * language is the code string for the choice. The display name is in languageTitle, not title.
     */
    val language: String
    val languageTitle: MultiLangString
    override val choiceId: Int

    companion object {
        const val ArabicSubtitleLanguageSettingsId = 1
        const val ArabicSpecialSubtitleLanguageSettingsId = 2
        const val EnglishSubtitleLanguageSettingsId = 3

        /**
         * For example, fromId(3) gives English, while fromId(9) hits else and gives Arabic. A new
         * language must be added as a branch here, or its id will come back as Arabic.
         */
        fun fromId(id: Int): SubtitleLanguage = when (id) {
            ArabicSubtitleLanguageSettingsId -> Arabic
            ArabicSpecialSubtitleLanguageSettingsId -> ArabicSpecial
            EnglishSubtitleLanguageSettingsId -> English
            else -> Arabic
        }
    }

    object Arabic : SubtitleLanguage {
        override val featureKey: String get() = super.featureKey
        override val languageTitle: MultiLangString = MultiLangString("العربية", "Arabic")
        override val language: String = "ar"
        override val choiceId = ArabicSubtitleLanguageSettingsId
    }

    object ArabicSpecial : SubtitleLanguage {
        override val featureKey: String get() = super.featureKey
        override val languageTitle: MultiLangString =
            MultiLangString("العربية (محسنة)", "Arabic (special)")
        /**
         * The "ar_sp" code keeps this variant apart from plain "ar", although both are Arabic.
         */
        override val language: String = "ar_sp"
        override val choiceId = ArabicSpecialSubtitleLanguageSettingsId
    }

    object English : SubtitleLanguage {
        override val featureKey: String get() = super.featureKey
        override val languageTitle: MultiLangString = MultiLangString("الإنكليزية", "English")
        override val language: String = "en"
        override val choiceId = EnglishSubtitleLanguageSettingsId
    }
}
