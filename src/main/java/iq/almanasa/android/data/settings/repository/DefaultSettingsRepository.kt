/*
 * Reads and writes the app's user settings through DefaultSettingsStore, and fetches the user
 * profile through the remote service and mapper. Setters wrap a value in a Settings.Feature under
 * its key. One-shot getters pass a Feature that holds the default value, then turn the Int or
 * Boolean the store returns back into a model. Flow readers search each list the store emits by
 * key and apply their own defaults. Binary settings such as dark theme and single-choice settings
 * use separate store calls. Most store calls are moved onto Dispatchers.IO, while the profile flow
 * uses the injected context.
 */
package iq.almanasa.android.data.settings.repository

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import iq.almanasa.android.data.settings.local.service.DefaultSettingsStore
import iq.almanasa.android.data.settings.remote.dto.UserProfileInfoDto
import iq.almanasa.android.data.settings.remote.service.UserProfileInfoService
import iq.almanasa.android.di.qualifiers.IOCoroutineContext
import iq.almanasa.android.domain.mapper.BaseMapper
import iq.almanasa.android.domain.settings.model.AppLanguage
import iq.almanasa.android.domain.settings.model.DarkThemeEnabled
import iq.almanasa.android.domain.settings.model.FullSettings
import iq.almanasa.android.domain.settings.model.Settings
import iq.almanasa.android.domain.settings.model.SubtitleColor
import iq.almanasa.android.domain.settings.model.SubtitleFont
import iq.almanasa.android.domain.settings.model.SubtitleLanguage
import iq.almanasa.android.domain.settings.model.SubtitleSize
import iq.almanasa.android.domain.settings.model.UserProfileInfo
import iq.almanasa.android.domain.settings.model.findSingleChoiceFeature
import iq.almanasa.android.domain.settings.repository.SettingsRepository
import iq.almanasa.android.domain.video.model.AudioOption
import iq.almanasa.android.domain.video.model.VideoResolutionSingleChoice
import iq.almanasa.android.utils.buildWrapFlow
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

const val AppLanguageSettingsKey: String = "app_language_settings_key"

const val DarkThemeSettingsKey: String = "dark_theme_settings_key"

const val VideoQualitySettingsKey: String = "video_quality_settings_key"

/**
 * Lookups in this file and in AudioOptionChoiceCollector compare against this exact string, so
 * entries the store already holds under it would stop matching if the string changed.
 */
const val AudioOptionSettingsKey: String = "audio_language_settings_key"

const val SubtitleLanguageSettingsKey: String = "subtitle_language_settings_key"

const val SubtitleColorSettingsKey: String = "subtitle_color_settings_key"

const val SubtitleFontSettingsKey: String = "subtitle_font_settings_key"

const val SubtitleSizeSettingsKey: String = "subtitle_size_settings_key"

/**
 * Every setting is addressed by one of the string keys above, which the setter, the one-shot getter
 * and the flow readers share.
 */
class DefaultSettingsRepository @Inject constructor(
    private val defaultSettingsStore: DefaultSettingsStore,
    private val userProfileInfoService: UserProfileInfoService,
    @IOCoroutineContext private val coroutineContext: CoroutineContext,
    private val profileMapper: BaseMapper<UserProfileInfoDto, UserProfileInfo>
) : SettingsRepository {

    /**
     * Passes DarkThemeEnabled(true) as the default, so dark theme counts as on until something
     * else is stored; the store hands back a Boolean, which is wrapped again.
     */
    override suspend fun darkThemeEnabled(): DarkThemeEnabled = withContext(Dispatchers.IO) {
        val default: Settings.Feature<Settings.Types.Binary> =
            Settings.Feature(DarkThemeSettingsKey, DarkThemeEnabled(true))
        defaultSettingsStore.getBinaryTypeSetting(default).toDarkThemeEnabled()
    }

    /**
     * A missing audio entry falls back to Arabic. The value emitted is the option's English title in
     * lowercase, so AudioOption.Arabic becomes "arabic". The distinct filter runs after both maps,
     * so changes to other single-choice settings that leave this string the same are not
     * re-emitted.
     */
    override fun flowAudioOption(): Flow<String> =
        defaultSettingsStore.flowSingleChoiceSettings()
            .map { settings ->
                settings.findSingleChoiceFeature(AudioOptionSettingsKey)?.choiceId?.toAudioLanguage()
                    ?: AudioOption.Arabic
            }
            .map { audioOption -> audioOption.languageTitle.en.lowercase() }
            .distinctUntilChanged()

    override fun flowFullSettings(): Flow<FullSettings> {
        // Fallback when no app language is stored: Arabic for Arabic system locales, English otherwise
        val currentLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        // Only the first two characters of the locale string are compared, so "ar_IQ" and "ar"
        // both give Arabic, while "en_US" or "fr" give English.
        val systemLanguage = when (currentLocale.toString().substring(0, 2)) {
            "ar" -> AppLanguage.Arabic
            else -> AppLanguage.English
        }
        // The distinct filter sees the raw lists before mapping, so two different lists that map
        // to the same FullSettings both produce an emission, for example lists that differ only in
        // a key FullSettings does not read.
        return defaultSettingsStore.flowAll()
            .distinctUntilChanged()
            .map { settings ->
                FullSettings(
                    appLanguage = settings.findAppLanguage() ?: systemLanguage,
                    isDarkTheme = settings.findDarkTheme() ?: DarkThemeEnabled(true),
                    subtitles = settings.findSubtitlesSettings()
                )
            }
    }

    /**
     * Emits the stored choiceId unchanged, or 720 (the default getVideoResolution reads) when no
     * video quality entry exists. Changes to other single-choice settings do not re-emit the same
     * number.
     */
    override fun flowVideoResolution(): Flow<Int> =
        defaultSettingsStore.flowSingleChoiceSettings()
            .map { settings ->
                settings.findSingleChoiceFeature(VideoQualitySettingsKey)?.choiceId
            }
            .map { resolution -> resolution ?: 720 }
            .distinctUntilChanged()

    /**
     * With no stored language this returns AppLanguage.Arabic, whereas flowFullSettings falls back
     * to the system locale, so on an English device the two disagree until a language is set.
     */
    override suspend fun getAppLanguage(): AppLanguage =
        withContext(Dispatchers.IO) {
            defaultSettingsStore.getSingleChoiceTypeSetting(
                Settings.Feature(AppLanguageSettingsKey, AppLanguage.Arabic)
            ).toAppLanguage()
        }

    /**
     * Uses the same Arabic default as flowAudioOption, so both paths agree when nothing has been
     * stored.
     */
    override suspend fun getAudioOption(): AudioOption =
        withContext(Dispatchers.IO) {
            defaultSettingsStore.getSingleChoiceTypeSetting(
                Settings.Feature(AudioOptionSettingsKey, AudioOption.Arabic)
            ).toAudioLanguage()
        }

    /**
     * Makes six separate store reads in order, each through its own getter and IO switch: app
     * language, dark theme, then the four subtitle fields.
     */
    override suspend fun getFullSettings(): FullSettings = FullSettings(
        appLanguage = getAppLanguage(),
        isDarkTheme = darkThemeEnabled(),
        subtitles = getSubtitlesSettings()
    )

    /**
     * The defaults in the four subtitle getters (White, Arial, Arabic, Small) match those in
     * findSubtitlesSettings, so one-shot reads and flow reads agree when nothing is stored; a
     * change to one side needs the same change on the other.
     */
    override suspend fun getSubtitleColor(): SubtitleColor = withContext(Dispatchers.IO) {
        defaultSettingsStore.getSingleChoiceTypeSetting(
            Settings.Feature(SubtitleColorSettingsKey, SubtitleColor.White)
        ).toSubtitleColor()
    }

    override suspend fun getSubtitleFont(): SubtitleFont = withContext(Dispatchers.IO) {
        defaultSettingsStore.getSingleChoiceTypeSetting(
            Settings.Feature(SubtitleFontSettingsKey, SubtitleFont.Arial)
        ).toSubtitleFont()
    }

    override suspend fun getSubtitleLanguage(): SubtitleLanguage = withContext(Dispatchers.IO) {
        defaultSettingsStore.getSingleChoiceTypeSetting(
            Settings.Feature(SubtitleLanguageSettingsKey, SubtitleLanguage.Arabic)
        ).toSubtitleLanguage()
    }

    override suspend fun getSubtitleSize(): SubtitleSize = withContext(Dispatchers.IO) {
        defaultSettingsStore.getSingleChoiceTypeSetting(
            Settings.Feature(SubtitleSizeSettingsKey, SubtitleSize.Small)
        ).toSubtitleSize()
    }

    /**
     * Reads size, font, language and color one after another, not in parallel.
     */
    override suspend fun getSubtitlesSettings(): FullSettings.Subtitles = FullSettings.Subtitles(
        size = getSubtitleSize(),
        font = getSubtitleFont(),
        language = getSubtitleLanguage(),
        color = getSubtitleColor()
    )

    /**
     * Fetches the DTO from the service and converts it with the injected mapper; flowOn runs that
     * upstream work on the injected coroutine context rather than on Dispatchers.IO, which the
     * store calls use.
     */
    override fun getUserProfileInfo(): Flow<Wrap<UserProfileInfo>> = buildWrapFlow {
        val dto = userProfileInfoService.getUserProfileInfo()
        profileMapper.invoke(dto)
    }.flowOn(coroutineContext)

    /**
     * The stored choiceId comes back as an Int, with 720 as the default, which matches
     * flowVideoResolution; unlike most getters there is no withContext, so the read runs in the
     * caller's context.
     */
    override suspend fun getVideoResolution(): Int =
        defaultSettingsStore.getSingleChoiceTypeSetting(
            Settings.Feature(VideoQualitySettingsKey, VideoResolutionSingleChoice(720))
        )

    /**
     * Writes under the same key that getAppLanguage and findAppLanguage read, so flowFullSettings
     * picks up the new value once the store emits it.
     */
    override suspend fun setAppLanguage(appLanguage: AppLanguage) {
        withContext(Dispatchers.IO) {
            defaultSettingsStore.storeSingleChoiceTypeSetting(
                Settings.Feature(AppLanguageSettingsKey, appLanguage)
            )
        }
    }

    override suspend fun setAudioOption(audioLanguage: AudioOption) {
        withContext(Dispatchers.IO) {
            defaultSettingsStore.storeSingleChoiceTypeSetting(
                Settings.Feature(AudioOptionSettingsKey, audioLanguage)
            )
        }
    }

    /**
     * Uses the binary store call, which matches getBinaryTypeSetting in darkThemeEnabled and the
     * Binary cast in findDarkTheme.
     */
    override suspend fun setDarkThemeEnabled(enabled: DarkThemeEnabled) {
        withContext(Dispatchers.IO) {
            defaultSettingsStore.storeBinaryTypeSetting(Settings.Feature(DarkThemeSettingsKey, enabled))
        }
    }

    override suspend fun setSubtitleColor(subtitleColor: SubtitleColor) {
        withContext(Dispatchers.IO) {
            defaultSettingsStore.storeSingleChoiceTypeSetting(
                Settings.Feature(SubtitleColorSettingsKey, subtitleColor)
            )
        }
    }

    override suspend fun setSubtitleFont(subtitleFont: SubtitleFont) {
        withContext(Dispatchers.IO) {
            defaultSettingsStore.storeSingleChoiceTypeSetting(
                Settings.Feature(SubtitleFontSettingsKey, subtitleFont)
            )
        }
    }

    override suspend fun setSubtitleLanguage(subtitleLanguage: SubtitleLanguage) {
        withContext(Dispatchers.IO) {
            defaultSettingsStore.storeSingleChoiceTypeSetting(
                Settings.Feature(SubtitleLanguageSettingsKey, subtitleLanguage)
            )
        }
    }

    override suspend fun setSubtitleSize(subtitleSize: SubtitleSize) {
        withContext(Dispatchers.IO) {
            defaultSettingsStore.storeSingleChoiceTypeSetting(
                Settings.Feature(SubtitleSizeSettingsKey, subtitleSize)
            )
        }
    }

    /**
     * Any Int is accepted and stored as the choiceId; for example, 1080 is later emitted by
     * flowVideoResolution as 1080. Like getVideoResolution, it does not switch to Dispatchers.IO.
     */
    override suspend fun setVideoResolution(resolution: Int) {
        defaultSettingsStore.storeSingleChoiceTypeSetting(
            Settings.Feature(VideoQualitySettingsKey, VideoResolutionSingleChoice(resolution))
        )
    }

    /**
     * These lookups are member extensions, so outside this class they can only be called with a
     * repository in scope, as FullSettingsCollector does through with(repository).
     */
    internal fun List<Settings.Types<*>>.findAppLanguage(): AppLanguage? =
        findSingleChoiceFeature(AppLanguageSettingsKey)?.choiceId?.toAppLanguage()

    /**
     * Only the first entry with the dark theme key is checked. If that entry is not Binary, the
     * result is null and callers fall back to dark theme on; no later Binary entry is searched
     * for.
     */
    internal fun List<Settings.Types<*>>.findDarkTheme(): DarkThemeEnabled? =
        (firstOrNull { type -> type.featureKey == DarkThemeSettingsKey } as? Settings.Types.Binary)
            ?.value?.toDarkThemeEnabled()

    private fun List<Settings.Types<*>>.findSubtitleColor(): SubtitleColor? =
        findSingleChoiceFeature(SubtitleColorSettingsKey)?.choiceId?.toSubtitleColor()

    private fun List<Settings.Types<*>>.findSubtitleFont(): SubtitleFont? =
        findSingleChoiceFeature(SubtitleFontSettingsKey)?.choiceId?.toSubtitleFont()

    private fun List<Settings.Types<*>>.findSubtitleLanguage(): SubtitleLanguage? =
        findSingleChoiceFeature(SubtitleLanguageSettingsKey)?.choiceId?.toSubtitleLanguage()

    private fun List<Settings.Types<*>>.findSubtitleSize(): SubtitleSize? =
        findSingleChoiceFeature(SubtitleSizeSettingsKey)?.choiceId?.toSubtitleSize()

    /**
     * Each field falls back on its own, so a list holding only a subtitle color yields that color
     * together with Small, Arial and Arabic.
     */
    internal fun List<Settings.Types<*>>.findSubtitlesSettings(): FullSettings.Subtitles = FullSettings.Subtitles(
        size = findSubtitleSize() ?: SubtitleSize.Small,
        font = findSubtitleFont() ?: SubtitleFont.Arial,
        language = findSubtitleLanguage() ?: SubtitleLanguage.Arabic,
        color = findSubtitleColor() ?: SubtitleColor.White
    )

    /**
     * These are thin wrappers over each model's own lookup; what an id that matches no option
     * turns into is decided there.
     */
    private fun Int.toAppLanguage() = AppLanguage.fromId(this)

    private fun Int.toAudioLanguage() = AudioOption.fromId(this)

    private fun Boolean.toDarkThemeEnabled() = DarkThemeEnabled(this)

    private fun Int.toSubtitleColor() = SubtitleColor.fromInt(this)

    private fun Int.toSubtitleFont() = SubtitleFont.fromInt(this)

    private fun Int.toSubtitleLanguage() = SubtitleLanguage.fromId(this)

    private fun Int.toSubtitleSize() = SubtitleSize.fromInt(this)
}
