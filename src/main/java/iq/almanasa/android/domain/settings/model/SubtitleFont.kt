/*
 * Defines the two subtitle font choices under one shared featureKey. Each object keeps a font
 * resource id and builds a Compose FontFamily from it whenever value is read. The companion maps a
 * saved id back to an object, with Arial as the default.
 */
package iq.almanasa.android.domain.settings.model

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import iq.almanasa.android.R
import iq.almanasa.android.utils.custom_types.MultiLangString

sealed interface SubtitleFont : Settings.Types.Choice.SingleChoice {
    override val featureKey: String get() = "subtitle_font_settings_key"
    val title: MultiLangString
    val value: FontFamily
    override val choiceId: Int

    val resource: Int

    companion object {
        const val NotoSansSubtitleFontSettingsId = 1
        const val ArialSubtitleFontSettingsId = 2

        /**
         * This list puts Arial before NotoSans, which is not id order.
         */
        val all: List<SubtitleFont> get() = listOf(Arial, NotoSans)

        fun fromInt(value: Int): SubtitleFont {
            // Only id 1 gives NotoSans. For example, fromInt(2), fromInt(0) and fromInt(7) all
            // give Arial.
            return if (value == NotoSansSubtitleFontSettingsId) NotoSans else Arial
        }
    }

    object NotoSans : SubtitleFont {
        override val featureKey: String get() = super.featureKey
        override val title: MultiLangString = MultiLangString("Noto Sans", "Noto Sans")
        /**
         * Each read wraps resource in a new Font and FontFamily; nothing is cached.
         */
        override val value: FontFamily get() = FontFamily(Font(resource))
        override val choiceId = NotoSansSubtitleFontSettingsId
        override val resource: Int = R.font.noto_kufi_regular
    }

    object Arial : SubtitleFont {
        override val featureKey: String get() = super.featureKey
        override val title: MultiLangString = MultiLangString("Arial", "Arial")
        override val value: FontFamily get() = FontFamily(Font(resource))
        override val choiceId = ArialSubtitleFontSettingsId
        override val resource: Int = R.font.arial
    }
}
