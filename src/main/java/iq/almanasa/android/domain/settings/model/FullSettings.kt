/*
 * Groups the complete settings snapshot. When no value is supplied, the defaults give Arabic, dark
 * theme on, and small white Arial Arabic subtitles.
 */
package iq.almanasa.android.domain.settings.model

data class FullSettings(
    val appLanguage: AppLanguage = AppLanguage.Arabic,
    val isDarkTheme: DarkThemeEnabled = DarkThemeEnabled(true),
    val subtitles: Subtitles = Subtitles()
) {
    data class Subtitles(
        val size: SubtitleSize = SubtitleSize.Small,
        val font: SubtitleFont = SubtitleFont.Arial,
        val language: SubtitleLanguage = SubtitleLanguage.Arabic,
        val color: SubtitleColor = SubtitleColor.White,
    )
}
