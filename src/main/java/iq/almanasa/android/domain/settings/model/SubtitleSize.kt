/*
 * Defines the subtitle size options for a single-choice setting, each a singleton with a numeric
 * choice id, a two-language title and a float size. Stored ids turn back into an option through
 * fromInt, and `all` gives every option from largest to smallest for building a picker.
 */
package iq.almanasa.android.domain.settings.model

import iq.almanasa.android.utils.custom_types.MultiLangString

interface SubtitleSize : Settings.Types.Choice.SingleChoice {
    /**
     * Declared once here with a getter, so all five options report the same feature key and differ
     * only by choiceId.
     */
    override val featureKey: String get() = "subtitle_size_settings_key"


    companion object {
        const val HugeSubtitleSizeSettingsId = 1
        const val LargeSubtitleSizeSettingsId = 2
        const val NormalSubtitleSizeSettingsId = 3
        const val SmallSubtitleSizeSettingsId = 4
        const val TinySubtitleSizeSettingsId = 5
        /**
         * Any id not matched here falls back to Normal, so a stored value always resolves: 4 gives
         * Small, while 3, 0 or 99 all give Normal.
         */
        fun fromInt(value: Int): SubtitleSize {
            return when (value) {
                HugeSubtitleSizeSettingsId -> Huge
                LargeSubtitleSizeSettingsId -> Large
                SmallSubtitleSizeSettingsId -> Small
                TinySubtitleSizeSettingsId -> Tiny
                else -> Normal
            }
        }
        /**
         * The getter builds a new list on every access, in id order 1 to 5.
         */
        val all: List<SubtitleSize> get() = listOf(Huge, Large, Normal, Small, Tiny)

    }

    val title:MultiLangString
    /**
     * The sizes fall steadily from Huge at 23 to Tiny at 8.4, in the same order as the ids.
     */
    val value : Float

    object Huge :  SubtitleSize{
        override val choiceId: Int = HugeSubtitleSizeSettingsId
        override val title: MultiLangString = MultiLangString(ar = "عملاق", en = "Huge")
        override val value: Float = 23f
    }

    object Large :  SubtitleSize{
        override val choiceId: Int = LargeSubtitleSizeSettingsId
        override val title: MultiLangString = MultiLangString(ar = "كبير", en = "Large")
        override val value: Float = 18f
    }

    object Normal :  SubtitleSize{
        override val choiceId: Int = NormalSubtitleSizeSettingsId
        override val title: MultiLangString = MultiLangString(ar = "عادي", en = "Normal")
        override val value: Float = 14f
    }

    object Small :  SubtitleSize{
        override val choiceId: Int = SmallSubtitleSizeSettingsId
        override val title: MultiLangString = MultiLangString(ar = "صغير", en = "Small")
        /**
         * Small and Tiny are 0.8 and 0.6 of Normal's 14.
         */
        override val value: Float = 11.2f
    }

    object Tiny :  SubtitleSize{
        override val choiceId: Int = TinySubtitleSizeSettingsId
        override val title: MultiLangString = MultiLangString(ar = "صغير جداً", en = "Tiny")
        override val value: Float = 8.4f
    }

}
