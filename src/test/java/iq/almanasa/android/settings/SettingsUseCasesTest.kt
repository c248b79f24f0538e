/*
 * Builds DefaultSettingsUseCases by hand over a fresh in-memory Room SettingsDb and a profile
 * service that calls the stub server's SSO API through NetworkModule's OkHttp and Retrofit
 * providers. setUp puts the binary, multi-choice and single-choice stores behind
 * DefaultSettingsStore, and a session behind the authorization interceptor; tearDown closes the
 * database and clears the saved tokens so no signed-in user carries over. Two tests read written
 * settings and the empty-database defaults through one-shot getters and flows; two fetch the
 * profile with a known and an unknown access token.
 */
package iq.almanasa.android.settings

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.data.settings.local.db.SettingsDb
import iq.almanasa.android.data.settings.local.service.BinarySettingsStore
import iq.almanasa.android.data.settings.local.service.DefaultSettingsStore
import iq.almanasa.android.data.settings.local.service.MultiChoiceSettingsStore
import iq.almanasa.android.data.settings.local.service.SingleChoiceSettingsStore
import iq.almanasa.android.data.settings.remote.mapper.UserProfileInfoDtoToUserProfileInfoMapper
import iq.almanasa.android.data.settings.remote.service.DefaultUserProfileInfoService
import iq.almanasa.android.data.settings.repository.DefaultSettingsRepository
import iq.almanasa.android.di.modules.NetworkModule
import iq.almanasa.android.domain.settings.model.AppLanguage
import iq.almanasa.android.domain.settings.model.DarkThemeEnabled
import iq.almanasa.android.domain.settings.model.FullSettings
import iq.almanasa.android.domain.settings.model.SubtitleColor
import iq.almanasa.android.domain.settings.model.SubtitleFont
import iq.almanasa.android.domain.settings.model.SubtitleLanguage
import iq.almanasa.android.domain.settings.model.SubtitleSize
import iq.almanasa.android.domain.settings.use_cases.DefaultSettingsUseCases
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases
import iq.almanasa.android.domain.video.model.AudioOption
import iq.almanasa.android.ui.auth.AppAuthHandler
import iq.almanasa.android.ui.auth.ApplicationStateManager
import iq.almanasa.android.ui.auth.AuthProcess
import iq.almanasa.android.ui.auth.PersistentTokenStorage
import iq.almanasa.android.ui.auth.TokenData
import iq.almanasa.android.utils.SessionManager
import iq.almanasa.android.utils.custom_types.exceptions.UnAuthorizedException
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.utils.network.DefaultResponseErrorExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Settings in an in-memory SettingsDb and the user profile from the sign-in stand-in, both through
 * SettingsUseCases.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsUseCasesTest : StubServerTest() {
    /**
     * Replaced in setUp before each test, so every test starts with an empty settings database.
     */
    private lateinit var db: SettingsDb
    private lateinit var useCases: SettingsUseCases

    @Before
    fun setUp() {
        // An in-memory database lives only until it is closed, so nothing written here reaches
        // later tests.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), SettingsDb::class.java).build()
        val store = DefaultSettingsStore(
            BinarySettingsStore(db.binarySettingsDao),
            MultiChoiceSettingsStore(db.multiChoiceSettingsDao),
            SingleChoiceSettingsStore(db.singleChoiceSettingsDao)
        )
        // The constructed object is not kept; the tests and tearDown reach token storage only
        // through PersistentTokenStorage.getInstance().
        PersistentTokenStorage(ApplicationProvider.getApplicationContext())
        // The session feeds the authorization interceptor, which sends the stored access token
        // with SSO requests.
        val session = SessionManager(AuthProcess(ApplicationStateManager(), AppAuthHandler(ApplicationProvider.getApplicationContext())))
        // with(NetworkModule) lets the provider functions be called unqualified, chaining the
        // OkHttp builder, the interceptor, the Retrofit instance and the SSO API the module
        // supplies.
        val ssoApi = with(NetworkModule) {
            provideAlmanasaSsoApi(provideAlmanasaSsoRetrofit(provideDefaultOkHttpBuilder(), provideAlmanasaAuthorizationInterceptor(session)))
        }
        // The error extractor turns error responses into exceptions; the last test expects an
        // unauthorized reply to arrive as UnAuthorizedException.
        val profileService = DefaultUserProfileInfoService(DefaultResponseErrorExtractor(), ssoApi)
        // Dispatchers.IO is the dispatcher handed to the repository for its work.
        useCases = DefaultSettingsUseCases(
            DefaultSettingsRepository(store, profileService, Dispatchers.IO, UserProfileInfoDtoToUserProfileInfoMapper())
        )
    }

    @After
    fun tearDown() {
        db.close()
        // Saving null tokens signs the user out, so a token saved by one test is not seen by the
        // next.
        PersistentTokenStorage.getInstance().saveTokens(null)
    }

    @Test
    fun storedSettingsAreReadBackAndFlowed() = runBlocking {
        // Every setting is given a value that differs from its empty-database default, so a getter
        // that ignored storage would fail.
        useCases.setAppLanguage(AppLanguage.English)
        useCases.setIsDarkThemeEnabled(DarkThemeEnabled(false))
        useCases.setVideoResolution(1080)
        useCases.setAudioOption(AudioOption.English)
        useCases.setSubtitleLanguage(SubtitleLanguage.ArabicSpecial)
        useCases.setSubtitleColor(SubtitleColor.Yellow)
        useCases.setSubtitleFont(SubtitleFont.NotoSans)
        useCases.setSubtitleSize(SubtitleSize.Large)
        // A second write of the same key replaces the first.
        useCases.setSubtitleSize(SubtitleSize.Huge)

        // FullSettings bundles the app language, dark theme and the four subtitle settings; video
        // resolution and audio option are outside it and are checked on their own.
        val expected = FullSettings(
            AppLanguage.English,
            DarkThemeEnabled(false),
            FullSettings.Subtitles(SubtitleSize.Huge, SubtitleFont.NotoSans, SubtitleLanguage.ArabicSpecial, SubtitleColor.Yellow)
        )
        assertEquals(AppLanguage.English, useCases.getAppLanguage())
        assertEquals(DarkThemeEnabled(false), useCases.getIsDarkThemeEnabled())
        assertEquals(1080, useCases.getVideoResolution())
        assertEquals(AudioOption.English, useCases.getAudioOption())
        assertEquals(SubtitleLanguage.ArabicSpecial, useCases.getSubtitleLanguage())
        assertEquals(SubtitleColor.Yellow, useCases.getSubtitleColor())
        assertEquals(SubtitleFont.NotoSans, useCases.getSubtitleFont())
        assertEquals(SubtitleSize.Huge, useCases.getSubtitleSize())
        assertEquals(expected, useCases.getFullSettings())
        // first() takes the flow's current value, which must equal the one-shot read.
        assertEquals(expected, useCases.flowFullSettings().first())
        assertEquals(1080, useCases.flowVideoResolution().first())
        // flowAudioOption emits a plain string, so AudioOption.English arrives as "english".
        assertEquals("english", useCases.flowAudioOption().first())

        // A fresh collection of the flow sees the language written after the earlier reads.
        useCases.setAppLanguage(AppLanguage.Arabic)
        assertEquals(AppLanguage.Arabic, useCases.flowFullSettings().first().appLanguage)
    }

    @Test
    fun emptyDatabaseGivesTheDefaults() = runBlocking {
        // With nothing written, the getters fall back to Arabic, dark theme on, Arabic audio and a
        // 720 resolution.
        assertEquals(AppLanguage.Arabic, useCases.getAppLanguage())
        assertEquals(DarkThemeEnabled(true), useCases.getIsDarkThemeEnabled())
        assertEquals(AudioOption.Arabic, useCases.getAudioOption())
        assertEquals("arabic", useCases.flowAudioOption().first())
        // The one-shot read and the flow agree on the unset resolution.
        assertEquals(720, useCases.getVideoResolution())
        assertEquals(720, useCases.flowVideoResolution().first())
        // FullSettings() with no arguments holds the same defaults the getters return.
        assertEquals(FullSettings(), useCases.getFullSettings())
        // The flow falls back to the system language (en-US here) instead of Arabic.
        assertEquals(FullSettings(appLanguage = AppLanguage.English), useCases.flowFullSettings().first())
    }

    @Test
    fun userProfileComesFromTheSignInServer() = runBlocking {
        // A token the stub server issues for a known user, so the profile request is authorized.
        PersistentTokenStorage.getInstance().saveTokens(TokenData(accessToken = server.tokenFor("sara")))
        // toList collects until the flow completes, so states holds every emission: Loading first,
        // the outcome last.
        val states = useCases.getUserProfileInfo().toList()
        assertTrue(states.first() is Wrap.Loading)
        // data!! fails the test if the Success carries no profile.
        val profile = (states.last() as Wrap.Success).data!!
        assertEquals("sara@example.com", profile.email)
        assertEquals("Sara Ali", profile.name)
        assertEquals("sara", profile.preferredUsername)
        assertEquals("user-sara", profile.sub)
        assertEquals("acc-1001", profile.accountId)
        assertTrue(profile.emailVerified)
        // The subscription type and expiry come from the profile's helper methods; only the
        // expiry's year is compared.
        assertEquals("Premium", profile.subscriptionType())
        assertEquals(2099, profile.subscriptionExpiryDate().year)
    }

    @Test
    fun unknownTokenThatCannotBeRefreshedGivesUnAuthorized() = runBlocking {
        // The server knows no such token, and per the test name it cannot be refreshed, so the
        // flow ends in Wrap.Error.
        PersistentTokenStorage.getInstance().saveTokens(TokenData(accessToken = "unknown"))
        val error = useCases.getUserProfileInfo().toList().last() as Wrap.Error
        assertTrue(error.exception is UnAuthorizedException)
    }
}
