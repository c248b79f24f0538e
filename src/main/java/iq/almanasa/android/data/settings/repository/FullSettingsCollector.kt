/*
 * Builds one FullSettings from each settings list and forwards it, using the repository's member
 * lookups inside with(repository). Missing values fall back to the caller's defaultLanguage, to
 * dark theme on, and to Small, Arial, Arabic and White for subtitles. These are the same rules as
 * flowFullSettings, except that the language default is passed in.
 */
package iq.almanasa.android.data.settings.repository

import iq.almanasa.android.domain.settings.model.AppLanguage
import iq.almanasa.android.domain.settings.model.DarkThemeEnabled
import iq.almanasa.android.domain.settings.model.FullSettings
import iq.almanasa.android.domain.settings.model.Settings
import kotlinx.coroutines.flow.FlowCollector

class FullSettingsCollector(
    private val collector: FlowCollector<FullSettings>,
    private val repository: DefaultSettingsRepository,
    private val defaultLanguage: AppLanguage,
) : FlowCollector<List<Settings.Types<*>>> {
    override suspend fun emit(value: List<Settings.Types<*>>) = with(repository) {
        collector.emit(
            FullSettings(
                appLanguage = value.findAppLanguage() ?: defaultLanguage,
                isDarkTheme = value.findDarkTheme() ?: DarkThemeEnabled(true),
                subtitles = value.findSubtitlesSettings(),
            ),
        )
    }
}
