package iq.almanasa.android.data.settings.repository

/**
 * Collectors find settings by matching featureKey against these strings, so changing a value stops
 * entries stored under the old key from matching.
 */
const val AppLanguageSettingsKey: String = "app_language_settings_key"

const val DarkThemeSettingsKey: String = "dark_theme_settings_key"

const val VideoQualitySettingsKey: String = "video_quality_settings_key"

const val AudioOptionSettingsKey: String = "audio_language_settings_key"

const val SubtitleLanguageSettingsKey: String = "subtitle_language_settings_key"

const val SubtitleColorSettingsKey: String = "subtitle_color_settings_key"

const val SubtitleFontSettingsKey: String = "subtitle_font_settings_key"

const val SubtitleSizeSettingsKey: String = "subtitle_size_settings_key"
