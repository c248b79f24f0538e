/*
 * Declares the settings storage contract that the settings use cases call into. Each preference
 * has a suspend setter and a suspend one-shot getter. Full settings, video resolution and the
 * audio option are also offered as Flows, for callers that must react to later changes. Where
 * values are stored is left to implementations, and callers depend only on this interface.
 */
package iq.almanasa.android.domain.settings.repository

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

interface SettingsRepository {

    suspend fun getFullSettings(): FullSettings

    /**
     * Stream counterpart of getFullSettings, for callers that need to observe updates rather than
     * read a single snapshot.
     */
    fun flowFullSettings(): Flow<FullSettings>

    suspend fun setVideoResolution(resolution: Int)

    suspend fun getVideoResolution(): Int

    fun flowVideoResolution(): Flow<Int>


    suspend fun getSubtitlesSettings(): FullSettings.Subtitles

    suspend fun setSubtitleLanguage(subtitleLanguage: SubtitleLanguage)

    suspend fun getSubtitleLanguage(): SubtitleLanguage

    suspend fun setSubtitleColor(subtitleColor: SubtitleColor)

    suspend fun getSubtitleColor(): SubtitleColor

    suspend fun setSubtitleFont(subtitleFont: SubtitleFont)

    suspend fun getSubtitleFont(): SubtitleFont

    suspend fun setSubtitleSize(subtitleSize: SubtitleSize)

    suspend fun getSubtitleSize(): SubtitleSize

    /**
     * The stream emits String values, whereas setAudioOption and getAudioOption exchange
     * AudioOption.
     */
    fun flowAudioOption(): Flow<String>

    suspend fun setAudioOption(audioLanguage: AudioOption)

    suspend fun getAudioOption(): AudioOption

    suspend fun setDarkThemeEnabled(darkThemeEnabled: DarkThemeEnabled)

    suspend fun darkThemeEnabled(): DarkThemeEnabled

    suspend fun setAppLanguage(appLanguage: AppLanguage)

    suspend fun getAppLanguage(): AppLanguage

    /**
     * Not a suspend function despite its get prefix; the profile is delivered as a Flow of Wrap
     * values.
     */
    fun getUserProfileInfo(): Flow<Wrap<UserProfileInfo>>
}
