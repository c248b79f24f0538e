/*
 * Connects the settings use-case contract to the settings repository. Every override forwards its
 * arguments and returns the repository's result unchanged, adding no validation, caching or
 * dispatcher switch of its own. Suspend calls therefore run in the caller's coroutine context
 * unless the repository changes it. Flow functions hand back the repository's Flow as is, so
 * collection behaviour is decided by the repository. Only the dark-theme pair is renamed on the
 * way through.
 */
package iq.almanasa.android.domain.settings.use_cases

import iq.almanasa.android.domain.settings.model.AppLanguage
import iq.almanasa.android.domain.settings.model.DarkThemeEnabled
import iq.almanasa.android.domain.settings.model.FullSettings
import iq.almanasa.android.domain.settings.model.SubtitleColor
import iq.almanasa.android.domain.settings.model.SubtitleFont
import iq.almanasa.android.domain.settings.model.SubtitleLanguage
import iq.almanasa.android.domain.settings.model.SubtitleSize
import iq.almanasa.android.domain.settings.model.UserProfileInfo
import iq.almanasa.android.domain.settings.repository.SettingsRepository
import iq.almanasa.android.domain.video.model.AudioOption
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class DefaultSettingsUseCases @Inject constructor(
    private val settingsRepository: SettingsRepository
) : SettingsUseCases {

    override suspend fun getFullSettings(): FullSettings =
        settingsRepository.getFullSettings()

    override fun flowFullSettings(): Flow<FullSettings> =
        settingsRepository.flowFullSettings()

    /**
     * The resolution is passed on without any range check, so every Int value, including zero or a
     * negative one, reaches the repository.
     */
    override suspend fun setVideoResolution(resolution: Int) =
        settingsRepository.setVideoResolution(resolution)

    override suspend fun getVideoResolution(): Int =
        settingsRepository.getVideoResolution()

    override fun flowVideoResolution(): Flow<Int> =
        settingsRepository.flowVideoResolution()

    override suspend fun setSubtitleLanguage(subtitleLanguage: SubtitleLanguage) =
        settingsRepository.setSubtitleLanguage(subtitleLanguage)

    override suspend fun getSubtitleLanguage(): SubtitleLanguage =
        settingsRepository.getSubtitleLanguage()

    override suspend fun setSubtitleColor(subtitleColor: SubtitleColor) =
        settingsRepository.setSubtitleColor(subtitleColor)

    override suspend fun getSubtitleColor(): SubtitleColor =
        settingsRepository.getSubtitleColor()

    override suspend fun setSubtitleFont(subtitleFont: SubtitleFont) =
        settingsRepository.setSubtitleFont(subtitleFont)

    override suspend fun getSubtitleFont(): SubtitleFont =
        settingsRepository.getSubtitleFont()

    override suspend fun setSubtitleSize(subtitleSize: SubtitleSize) =
        settingsRepository.setSubtitleSize(subtitleSize)

    override suspend fun getSubtitleSize(): SubtitleSize =
        settingsRepository.getSubtitleSize()

    /**
     * Returns Flow<String> rather than Flow<AudioOption>, matching the repository signature it
     * forwards.
     */
    override fun flowAudioOption(): Flow<String> =
        settingsRepository.flowAudioOption()

    override suspend fun setAudioOption(audioLanguage: AudioOption) =
        settingsRepository.setAudioOption(audioLanguage)

    override suspend fun getAudioOption(): AudioOption =
        settingsRepository.getAudioOption()

    /**
     * The use-case name setIsDarkThemeEnabled maps onto the repository's setDarkThemeEnabled, so
     * renaming either interface method means updating this mapping as well.
     */
    override suspend fun setIsDarkThemeEnabled(darkThemeEnabled: DarkThemeEnabled) =
        settingsRepository.setDarkThemeEnabled(darkThemeEnabled)

    /**
     * Reads through the repository's darkThemeEnabled(), which has no get or Is prefix.
     */
    override suspend fun getIsDarkThemeEnabled(): DarkThemeEnabled =
        settingsRepository.darkThemeEnabled()

    override suspend fun setAppLanguage(appLanguage: AppLanguage) =
        settingsRepository.setAppLanguage(appLanguage)

    override suspend fun getAppLanguage(): AppLanguage =
        settingsRepository.getAppLanguage()

    /**
     * Returns the repository Flow directly; the Wrap results are neither unwrapped nor filtered
     * here.
     */
    override fun getUserProfileInfo(): Flow<Wrap<UserProfileInfo>> =
        settingsRepository.getUserProfileInfo()

}
