/*
 * Plays live TV channels in a Compose screen. Launch extras, two of which hold JSON arrays of
 * sliders and channels, are decoded into playlist arguments, written to the view model's arguments
 * flow, and then rendered by TvPlayerPage together with the stored app language. onCreate and
 * onNewIntent run the same decoding, and each run replaces the whole argument set, so an intent
 * delivered to the running instance updates the open page. A stop/resume flag makes leaving
 * picture-in-picture while stopped finish the task, and every destroy calls finishAffinity.
 */
package iq.almanasa.android.ui.player

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import dagger.hilt.android.AndroidEntryPoint

import iq.almanasa.android.data.settings.local.db.IntegerListToStringConverter.gson
import iq.almanasa.android.domain.settings.model.DarkThemeEnabled
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.ui.player.model.PlayingItemsModel
import iq.almanasa.android.ui.player.ui.tv_player.TvPlayerPage
import iq.almanasa.android.ui.player.view_model.PlayerArgumentsViewModel
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.casting.CastController

import javax.inject.Inject

import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity() {

    /**
     * Only the view model factory reads this, and that factory first runs when onCreate calls
     * applyIntentExtras after super.onCreate.
     */
    @Inject
    lateinit var settingsUseCases: SettingsUseCases

    /**
     * Initialized with this activity on every onCreate, before any arguments are applied.
     */
    @Inject
    lateinit var castController: CastController

    // Set once the activity is stopped, so leaving picture-in-picture afterwards closes the task.
    private var isStopped: Boolean? = null
    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    /**
     * Clears the flag on every return to the foreground, so a later exit from picture-in-picture
     * closes the task only if a fresh onStop came first.
     */
    override fun onResume() {
        super.onResume()
        isStopped = false
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // isStopped is null until the first onStop, and null counts as not stopped. For example,
        // stop (true) followed by a PiP exit (false) finishes the task, while a PiP exit before
        // any stop keeps it.
        if (!isInPictureInPictureMode && isStopped == true) {
            finishAffinity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every destroy, including one caused by onBackPressed calling finish, also finishes the
        // activities below this one in the task that share its affinity.
        finishAffinity()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Its extras replace the current arguments in this same instance.
        applyIntentExtras(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the activity is created while already in picture-in-picture, its own launch intent
        // is started again through the application context before the rest of setup.
        if (isInPictureInPictureMode) this.applicationContext.startActivity(intent)
        castController.initChromeCast(this)
        // This must run after super.onCreate, because it touches the view model, whose factory
        // needs the injected settingsUseCases.
        applyIntentExtras(intent = intent)
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setContent {
            // Both flows are collected only while the lifecycle is at least STARTED. The arguments
            // value changes each time applyIntentExtras runs.
            val settings by viewModel.settings.collectAsStateWithLifecycle()
            val arguments by viewModel.arguments.collectAsStateWithLifecycle()
            // The player is always dark; only the language follows the stored settings.
            AlmanasaTheme(darkThemeEnabled = DarkThemeEnabled(true), language = settings.appLanguage) {
                TvPlayerPage(
                    channelId = arguments.itemId,
                    channelPoster = arguments.poster,
                    listType = arguments.listType,
                    sliderList = arguments.sliderList,
                    tvList = arguments.tvList,
                    episodePlayed = arguments.currentPlayerPosition,
                    onBackPressed = ::finish,
                )
            }
        }
    }

    /**
     * Created lazily on first access by a factory that passes the injected use cases to the
     * constructor. The same instance survives configuration changes.
     */
    private val viewModel: PlayerArgumentsViewModel by viewModels {
        viewModelFactory { initializer { PlayerArgumentsViewModel(settingsUseCases) } }
    }

    /**
     * Every extra falls back to a blank value when it is missing or the intent has no extras at
     * all: empty strings, 0 for the position, and empty lists for both JSON arrays.
     */
    fun applyIntentExtras(intent: Intent) {
        val id = intent.extras?.getString("id") ?: ""
        val posterUrl = intent.extras?.getString("poster") ?: ""
        val listType = intent.extras?.getString("list_type") ?: ""
        val sliderListEncoded = intent.extras?.getString("slider_list") ?: ""
        val tvListEncoded = intent.extras?.getString("tv_list") ?: ""
        val currentPosition = intent.extras?.getInt("current_position") ?: 0
        val castingDeviceObjectEncoded = intent.extras?.getString("casting_device") ?: ""

        // The slider text is decoded as a JSON array of TVSlider, and only when it is non-empty.
        val isNotEmptySliderList = sliderListEncoded.isNotEmpty()
        val sliderList = if (isNotEmptySliderList)
            gson.fromJson(sliderListEncoded, Array<TVSlider>::class.java).toList()
        else listOf()
        // A missing or malformed channel list falls back to an empty one.
        val tvList = runCatching {
            gson.fromJson(tvListEncoded, Array<TVChannels>::class.java).toList()
        }.getOrDefault(listOf())
        // The previous arguments are discarded rather than merged. For example, a second intent
        // without a poster extra resets poster to an empty string.
        viewModel.arguments.update {
            PlayingItemsModel.PlaylistArguments(
                sliderList = sliderList,
                tvList = tvList,
                listType = listType,
                itemId = id,
                poster = posterUrl,
                currentPlayerPosition = currentPosition,
                castingDeviceObjectEncoded = castingDeviceObjectEncoded.ifEmpty {
                    // An empty casting_device extra is stored as null rather than as an empty
                    // string.
                    null
                }
            )
        }
    }
}
