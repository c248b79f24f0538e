/*
 * Defines the fixed set of subtitle color choices as a sealed interface of singleton objects, each
 * pairing a bilingual title, a text color and a shadow color with an integer choiceId. All objects
 * share one featureKey, so they are alternatives of a single setting rather than separate
 * settings. The companion turns a saved id back into an object through fromInt, which searches the
 * all list and falls back to White when nothing matches.
 */
package iq.almanasa.android.domain.settings.model

import androidx.compose.ui.graphics.Color

import iq.almanasa.android.utils.custom_types.MultiLangString

sealed interface SubtitleColor : Settings.Types.Choice.SingleChoice {
    /**
     * Each object below reads this one featureKey through super.
     */
    override val featureKey: String get() = "subtitle_color_settings_key"
    val title: MultiLangString
    val value: Color
    val shadow: Color
    override val choiceId: Int

    companion object {
        /**
         * fromInt matches on these ids. Keep them distinct: with a duplicate, firstOrNull would
         * only ever return whichever object comes first in all.
         */
        const val WhiteSubtitleColorSettingsId = 1
        const val BlackSubtitleColorSettingsId = 2
        const val YellowSubtitleColorSettingsId = 3
        const val RedSubtitleColorSettingsId = 4
        const val GreenSubtitleColorSettingsId = 5
        const val CyanSubtitleColorSettingsId = 6

        /**
         * This is a getter, so a new list is built on each read. fromInt searches only this list,
         * so a color object left out of it could never be returned by id.
         */
        val all: List<SubtitleColor> get() = listOf(White, Black, Yellow, Red, Green, Cyan)
        fun fromInt(value: Int): SubtitleColor {
            // For example, fromInt(4) finds Red, while fromInt(0) or fromInt(99) finds no match
            // and gets White.
            return all.firstOrNull { it.choiceId == value } ?: White
        }
    }

    object White : SubtitleColor {
        override val featureKey: String get() = super.featureKey
        /**
         * The title is stored once when the object is created, whereas value and shadow are
         * getters that build a new Color on every read.
         */
        override val title: MultiLangString = MultiLangString("ابيض", "White")
        override val value: Color get() = Color(0xFFFFFFFF)
        /**
         * White and Black swap their value and shadow, so each one's shadow is the other's text
         * color.
         */
        override val shadow: Color get() = Color(0xFF000000)
        override val choiceId = WhiteSubtitleColorSettingsId
    }

    object Black : SubtitleColor {
        override val featureKey: String get() = super.featureKey
        override val title: MultiLangString = MultiLangString("اسود", "Black")
        override val value: Color get() = Color(0xFF000000)
        override val shadow: Color get() = Color(0xFFFFFFFF)
        override val choiceId = BlackSubtitleColorSettingsId
    }

    object Yellow : SubtitleColor {
        override val featureKey: String get() = super.featureKey
        override val title: MultiLangString = MultiLangString("اصفر", "Yellow")
        override val value: Color get() = Color(0xFFE0CE2A)
        override val shadow: Color get() = Color(0xFF000000)
        override val choiceId = YellowSubtitleColorSettingsId
    }

    object Red : SubtitleColor {
        override val featureKey: String get() = super.featureKey
        override val title: MultiLangString = MultiLangString("احمر", "Red")
        override val value: Color get() = Color(0xFFDC3434)
        override val shadow: Color get() = Color(0xFF222222)
        override val choiceId = RedSubtitleColorSettingsId
    }

    object Green : SubtitleColor {
        override val featureKey: String get() = super.featureKey
        override val title: MultiLangString = MultiLangString("اخضر", "Green")
        override val value: Color get() = Color(0xFF29CB39)
        override val shadow: Color get() = Color(0xFF222222)
        override val choiceId = GreenSubtitleColorSettingsId
    }

    object Cyan : SubtitleColor {
        override val featureKey: String get() = super.featureKey
        override val title: MultiLangString = MultiLangString("سمائي", "Cyan")
        override val value: Color get() = Color(0xFF1DD9E5)
        override val shadow: Color get() = Color(0xFF222222)
        override val choiceId = CyanSubtitleColorSettingsId
    }
}
