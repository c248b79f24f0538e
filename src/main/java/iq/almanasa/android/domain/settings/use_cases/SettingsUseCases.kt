/*
 * Defines the settings operations that callers above the repository layer use;
 * DefaultSettingsUseCases implements them by delegating to a SettingsRepository. The contract
 * mirrors the repository's, with two differences. It has no getter for the subtitle settings
 * group, and it names the dark-theme accessors with an Is prefix.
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
import iq.almanasa.android.domain.video.model.AudioOption
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.Flow

interface SettingsUseCases {

    suspend fun getFullSettings(): FullSettings

    /**
     * Stream counterpart of getFullSettings, for callers that need updates rather than one
     * snapshot.
     */
    fun flowFullSettings(): Flow<FullSettings>

    suspend fun setVideoResolution(resolution: Int)

    suspend fun getVideoResolution(): Int

    fun flowVideoResolution(): Flow<Int>

    suspend fun setSubtitleLanguage(subtitleLanguage: SubtitleLanguage)

    suspend fun getSubtitleLanguage(): SubtitleLanguage

    suspend fun setSubtitleColor(subtitleColor: SubtitleColor)

    suspend fun getSubtitleColor(): SubtitleColor

    suspend fun setSubtitleFont(subtitleFont: SubtitleFont)

    suspend fun getSubtitleFont(): SubtitleFont

    suspend fun setSubtitleSize(subtitleSize: SubtitleSize)

    suspend fun getSubtitleSize(): SubtitleSize

    /**
     * Emits String while the setter and getter below use AudioOption, so collectors receive a
     * different type from the one they write.
     */
    fun flowAudioOption(): Flow<String>

    suspend fun setAudioOption(audioLanguage: AudioOption)

    suspend fun getAudioOption(): AudioOption

    suspend fun setIsDarkThemeEnabled(darkThemeEnabled: DarkThemeEnabled)

    suspend fun getIsDarkThemeEnabled(): DarkThemeEnabled

    suspend fun setAppLanguage(appLanguage: AppLanguage)

    suspend fun getAppLanguage(): AppLanguage

    /**
     * A plain function returning a Flow of Wrap values, so it can be called outside a coroutine
     * and collected later.
     */
    fun getUserProfileInfo(): Flow<Wrap<UserProfileInfo>>
}
