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
import iq.almanasa.android.ui.common.PipMode
import jj.CastController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nh.ContentIdNotification
import nh.DetailNotification
import nh.NotificationDispatcher
import nh.NotificationType
import nh.PlainNotification
import nh.UrlNotification
import ok.c0_2
import qh.BaseActivity
import xk.o1_2

class MainActivity : BaseActivity(1) {

    private val viewModel: MainViewModel by viewModels()

    var pipJob: Job? = null
    lateinit var castController: CastController

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("result", "result code $resultCode requestCode $requestCode")
        // Request 100 clears loading whatever resultCode came back, including cancellation.
        if (requestCode == 100)
            viewModel.isLoading.update { false }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        val model = viewModel
        model.viewModelScope.launch {
            model.refresh()
        }
        // castController is lateinit, so it must be assigned before this point or the access
        // throws UninitializedPropertyAccessException.
        castController.attach(this)
        setContent {
            ContentHost(controller = this@MainActivity)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        with(NotificationDispatcher) {
            val title = intent.extras?.getString("title").orEmpty()
            val body = intent.extras?.getString("body").orEmpty()
            val type = intent.extras?.getString("type").orEmpty()
            // An empty or missing type falls back to None, but any other string that names no
            // NotificationType makes valueOf throw IllegalArgumentException.
            when (NotificationType.valueOf(type.ifEmpty { NotificationType.None.name })) {
                NotificationType.None -> dispatch(PlainNotification(title, body))
                // The URL extra key is "Url" with a capital U. Any missing extra becomes an empty
                // string.
                NotificationType.Url -> dispatch(UrlNotification(title, body, intent.extras?.getString("Url").orEmpty()))
                NotificationType.ContentId -> dispatch(ContentIdNotification(title, body, intent.extras?.getString("contentId").orEmpty()))
                NotificationType.Detail -> dispatch(DetailNotification(title, body, intent.extras?.getString("contentId").orEmpty()))
            }
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        val pipMode = if (isInPictureInPictureMode) PipMode.PIP else PipMode.FULL
        viewModel.pipState.also {
            it.mode = pipMode
            // Keep isInPip consistent with mode.
            it.isInPip.value = (pipMode == PipMode.PIP)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is only added here. Nothing in this method clears it.
        if (viewModel.navigationState.keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        if (viewModel.navigationState.isFullscreen) {
            lifecycleScope.launchWhenResumed { showPip() }
        } else {
            // The job is handed to o1_2.r before it is cancelled, then cleared so a later
            // fullscreen resume starts a new one.
            pipJob?.let { o1_2.r(it) }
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
        c0_2.Y0(this) { supportActionBar?.hide() }
    }

    /**
     * Restarts by finishing and relaunching with the saved state under "saved_state", so a restart
     * always fades instead of using the default recreate.
     */
    override fun recreate() {
        val bundle = Bundle()
        onSaveInstanceState(bundle)
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("saved_state", bundle)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
