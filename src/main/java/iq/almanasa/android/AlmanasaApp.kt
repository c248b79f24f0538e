package iq.almanasa.android

import app.data.ClassLoaderHolder

import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import iq.almanasa.android.data.explore.remote.service.ExploreService
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases
import iq.almanasa.android.ui.auth.ApplicationException
import iq.almanasa.android.ui.auth.AuthProcess
import iq.almanasa.android.ui.auth.PersistentTokenStorage
import iq.almanasa.android.ui.settings.language
import iq.almanasa.android.utils.SessionManager
import iq.almanasa.android.utils.constants.Dimens

/**
 * Extends the generated Hilt_AlmanasaApp, which builds the Dagger component and injects the fields
 * below: with the Hilt Gradle plugin (not used in this build) the class would be written as
 * `AlmanasaApp : Application()` and the plugin would rewrite its superclass to Hilt_AlmanasaApp.
 */
@HiltAndroidApp
class AlmanasaApp : Hilt_AlmanasaApp() {
    @Inject
    lateinit var settingsUseCases: SettingsUseCases

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var authProcess: AuthProcess

    @Inject
    lateinit var exploreService: ExploreService

    override fun onCreate() {
        // Hilt injects the @Inject fields in super.onCreate(), so nothing that reads them may run
        // before this call.
        super.onCreate()
        val screenWidth = applicationContext.resources.configuration.screenWidthDp
        // Widths of 600dp and up get 24; 360dp gets 12.
        Dimens.screenPadding = if (screenWidth >= 600) {
            24
        } else {
            12
        }

        // Settings are applied in the background; onCreate never waits for them.
        GlobalScope.launch { startup() }
        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener {
            if (BuildConfig.DEBUG) {
                Log.wtf("FCM_SUBSCRIBED", "${it.isSuccessful}, ${it.isComplete}, ${if (it.isSuccessful) it.result else it.exception}")
            }
        }

        PersistentTokenStorage(this)
        // Fails fast if either value has not been set yet.
        authProcess
        PersistentTokenStorage.getInstance()

        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {})
    }

    private suspend fun startup() {
        val settings = settingsUseCases.getFullSettings()
        language { changeLanguage(settings.appLanguage.language) }
        // The sign-in server's metadata, which the sign-out click reads on the main thread, is
        // fetched here, off it (a sign-in fetches it too).
        try {
            authProcess.aStateManager.metadata = authProcess.appauth.fetchMetadata()
        } catch (e: ApplicationException) {
            Log.e("startup", "no sign-in metadata", e)
        }
    }

    companion object {
        /**
         * Runs once when the class is first initialized, before any instance exists.
         */
        init {
            ClassLoaderHolder.getClassLoader()
        }
    }
}
