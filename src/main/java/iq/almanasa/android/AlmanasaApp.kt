package iq.almanasa.android

import app.data.ClassLoaderHolder

import android.app.Application
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import auth.AuthManager
import auth.AuthProcess

import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import settings.SettingsUseCases

import ui.Dimens

import util.applySettings

@HiltAndroidApp
class AlmanasaApp : Application() {
    @Inject
    lateinit var settingsUseCases: SettingsUseCases

    @Inject
    lateinit var authProcess: AuthProcess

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
                Log.wtf("FCM_SUBSCRIBED", "${it.isSuccessful}, ${it.isComplete}, ${it.result}")
            }
        }

        AuthManager(this)
        // Fails fast if either lateinit value has not been set yet.
        authProcess
        AuthManager.instance

        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {})
    }

    private suspend fun startup() {
        val settings = settingsUseCases.getSettings()
        applySettings(this) { settings }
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
