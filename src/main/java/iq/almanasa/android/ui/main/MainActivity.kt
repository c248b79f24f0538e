/*
 * Hosts the app's single Compose screen and feeds Android lifecycle callbacks into MainViewModel.
 * onCreate installs the splash screen, starts a refresh, sets up casting and shows ContentHost.
 * onResume refreshes again and applies the fullscreen and keep-screen-on settings from the view
 * model's navigationState. onNewIntent turns notification extras into an FcmSender message, and
 * picture-in-picture changes are written into the view model's pipState. recreate restarts the
 * activity with a fade and passes the saved state along in an extra.
 */
package iq.almanasa.android.ui.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import dagger.hilt.android.AndroidEntryPoint
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases
import iq.almanasa.android.fcm.FcmSender
import iq.almanasa.android.fcm.NotificationType
import iq.almanasa.android.fcm.Simple
import iq.almanasa.android.fcm.Site
import iq.almanasa.android.fcm.Tv
import iq.almanasa.android.fcm.Vod
import iq.almanasa.android.ui.auth.DataStorePreferenceStorage
import iq.almanasa.android.ui.common.PipMode
import iq.almanasa.android.utils.SessionManager
import iq.almanasa.android.utils.casting.CastController
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()

    /**
     * Holds the coroutine that hides the system bars in fullscreen. onResume starts a new one or
     * cancels this one.
     */
    var pipJob: Job? = null
    @Inject
    lateinit var castController: CastController
    @Inject
    lateinit var settingsUseCases: SettingsUseCases
    @Inject
    lateinit var dataStorePreferenceStorage: DataStorePreferenceStorage
    @Inject
    lateinit var sessionManager: SessionManager

    /** The NavController of [ContentHost], for what opens a screen from outside the composition. */
    lateinit var navController: NavHostController

    /**
     * Only request code 100 clears the view model's loading flag. Other results are only logged.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("result", "result code $resultCode requestCode $requestCode")
        if (requestCode == 100)
            viewModel.isLoading.update { false }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        val model = viewModel
        // The refresh runs in viewModelScope, so it is cancelled only when the view model is
        // cleared, not when this activity instance is destroyed.
        model.viewModelScope.launch {
            model.refresh()
        }
        castController.initChromeCast(this)
        setContent {
            // The activity passes itself as controller. navController is lateinit, so reading it
            // before it is assigned throws UninitializedPropertyAccessException.
            ContentHost(controller = this@MainActivity)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // with(FcmSender) lets send be called without a qualifier.
        with(FcmSender) {
            val title = intent.extras?.getString("title").orEmpty()
            val body = intent.extras?.getString("body").orEmpty()
            val type = intent.extras?.getString("type").orEmpty()
            // An empty, missing or unknown type falls back to None.
            when (NotificationType.values().firstOrNull { it.name == type } ?: NotificationType.None) {
                NotificationType.None, NotificationType.Simple -> send(Simple(title, body))
                // Site reads the "Url" key, while VOD and TV both read "contentId". Missing extras
                // become empty strings.
                NotificationType.Site -> send(Site(title, body, intent.extras?.getString("Url").orEmpty()))
                NotificationType.VOD -> send(Vod(title, body, intent.extras?.getString("contentId").orEmpty()))
                NotificationType.TV -> send(Tv(title, body, intent.extras?.getString("contentId").orEmpty()))
            }
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        val pipMode = if (isInPictureInPictureMode) PipMode.PIP else PipMode.FULL
        // The plain mode field and the observable isInPip value are set together, and isInPip is
        // true only for PIP.
        viewModel.pipState.also {
            it.mode = pipMode
            it.isInPip.value = (pipMode == PipMode.PIP)
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.navigationState.keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        if (viewModel.navigationState.isFullscreen) {
            // launchWhenResumed suspends the block until the lifecycle is at least RESUMED.
            // showPip then hides the bars.
            pipJob = lifecycleScope.launchWhenResumed { showPip() }
        } else {
            // The job is cancelled, then cleared so a later fullscreen resume starts a new one.
            pipJob?.cancel(null)
            pipJob = null
            // Leave fullscreen: let the decor fit the system windows again and show all system bars
            WindowCompat.setDecorFitsSystemWindows(window, true)
            WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
            viewModel.navigationState.isFullscreen = false
        }
        val model = viewModel
        model.viewModelScope.launch {
            model.refresh()
        }
        // The action bar is hidden again on every resume, not only once in onCreate.
        supportActionBar?.hide()
    }

    /**
     * Full screen (a player asked for it): draw behind the system bars and hide them, the reverse
     * of leaving full screen in onResume.
     */
    private fun showPip() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun recreate() {
        val bundle = Bundle()
        // The activity is finished and restarted instead of recreated by the system. Its state
        // therefore travels in a bundle under the "saved_state" extra.
        onSaveInstanceState(bundle)
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("saved_state", bundle)
        finish()
        // The fade is set after finish and again after startActivity, so it covers both the
        // closing and the opening transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
