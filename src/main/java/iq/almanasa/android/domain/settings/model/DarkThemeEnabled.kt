/*
 * Holds the dark-theme flag as a binary setting under a fixed key, with readable toString text.
 */
package iq.almanasa.android.domain.settings.model

data class DarkThemeEnabled(override val value: Boolean) : Settings.Types.Binary {
    override val featureKey: String = "dark_theme_settings_key"

    override fun toString(): String = if (value)
        "Dark theme is enabled"
    else
        "Dark theme is not enabled"
}
