/*
 * Plays on-demand titles and episodes in a Compose screen. Launch extras carry a title, a title
 * id, an episode flag, and JSON-encoded series, season and episode data. These are decoded into
 * VodArguments, stored in the view model's arguments flow, and rendered by VodPlayerPage. Both
 * onCreate and onNewIntent run the same decoding, and each run replaces every argument. Stop and
 * resume keep a flag so that leaving picture-in-picture while stopped finishes the task, and every
 * destroy calls finishAffinity.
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

import iq.almanasa.android.data.settings.local.db.IntegerListToStringConverter
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.domain.settings.model.DarkThemeEnabled
import iq.almanasa.android.domain.settings.use_cases.SettingsUseCases
import iq.almanasa.android.ui.player.model.VodArguments
import iq.almanasa.android.ui.player.ui.vod_player.VodPlayerPage
import iq.almanasa.android.ui.player.view_model.VodArgumentsViewModel
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.casting.CastController
import iq.almanasa.android.utils.custom_types.MultiLangString

import javax.inject.Inject

import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class VodPlayerActivity : Hilt_VodPlayerActivity() {

    /**
     * Read only inside the view model factory, which first runs from applyIntentExtras after
     * super.onCreate.
     */
    @Inject
    lateinit var settingsUseCases: SettingsUseCases

    /**
     * Set up with this activity on each create, ahead of argument decoding.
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
     * Reset to false whenever the activity returns to the foreground.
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
        // Null, the value before the first onStop, is treated as not stopped. Exiting
        // picture-in-picture only finishes the task after an onStop with no onResume since.
        if (!isInPictureInPictureMode && isStopped == true) {
            finishAffinity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any destroy also closes the activities beneath this one in the task that share its
        // affinity.
        finishAffinity()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        applyIntentExtras(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is created inside picture-in-picture, it re-sends its own launch
        // intent through the application context.
        if (isInPictureInPictureMode) this.applicationContext.startActivity(intent)

        castController.initChromeCast(this)

        // Must follow super.onCreate, since it reaches the lazily built view model, whose factory
        // uses an injected field.
        applyIntentExtras(intent = intent)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setContent {
            // Collected only while the lifecycle is at least STARTED; here the settings flow is
            // named settingsState.
            val settings by viewModel.settingsState.collectAsStateWithLifecycle()
            val arguments by viewModel.arguments.collectAsStateWithLifecycle()
            // The theme is forced dark, and the language is taken from settings.
            AlmanasaTheme(darkThemeEnabled = DarkThemeEnabled(true), language = settings.appLanguage) {
                VodPlayerPage(
                    seriesDetails = arguments.seriesDetails,
                    seasonInfo = arguments.seasonInfo,
                    preview = arguments.episode,
                    videoTitle = arguments.title,
                    episodeSeasonState = arguments.episodeType,
                    titleId = arguments.titleId,
                    onBackPressed = ::finish,
                )
            }
        }
    }

    /**
     * Built lazily from a factory that hands the injected settingsUseCases to the constructor, and
     * kept across configuration changes.
     */
    private val viewModel: VodArgumentsViewModel by viewModels {
        viewModelFactory { initializer { VodArgumentsViewModel(settingsUseCases) } }
    }

    /**
     * Missing extras, or an intent with no extras, yield empty strings and false, so each decode
     * below is skipped and returns its empty default.
     */
    fun applyIntentExtras(intent: Intent) {
        val title = intent.extras?.getString("video_title") ?: ""
        val titleId = intent.extras?.getString("title_id") ?: ""
        // Read as a Boolean that defaults to false, and passed to the page as episodeSeasonState.
        val episodeType = intent.extras?.getBoolean("episode_type") ?: false
        val seasonInfo = intent.extras?.getString("season_info") ?: ""
        val seriesDetails = intent.extras?.getString("series_details") ?: ""
        val episode = intent.extras?.getString("episode") ?: ""

        // A malformed episode list falls back to an empty one.
        val seriesDetailsList = if (seriesDetails.isNotEmpty())
            // getOrNull turns any decoding exception into null, and the elvis turns null into an
            // empty list.
            runCatching {
                IntegerListToStringConverter.gson.fromJson(seriesDetails, Array<ProductionsPreview>::class.java).toList()
            }.getOrNull() ?: listOf()
        else listOf()
        // When no episode extra is given, a preview built from zeros and empty strings is passed,
        // so the page always gets a non-null episode.
        val episodeModel = if (episode.isNotEmpty())
            // The episode is decoded as a single JSON object, not an array.
            IntegerListToStringConverter.gson.fromJson(episode, ProductionsPreview::class.java)
        else ProductionsPreview(0, 0, 0, "", "", "", MultiLangString(ar = "", en = ""), "", "", 0, "", "", 0)
        // Seasons are decoded as a JSON array of SeasonInfo, and only when the text is non-empty.
        val seasons = if (seasonInfo.isNotEmpty())
            IntegerListToStringConverter.gson.fromJson(seasonInfo, Array<SeasonInfo>::class.java).toList()
        else listOf()
        // The arguments are passed by position, so their order must follow VodArguments' parameter
        // order. The previous value is replaced, not merged.
        viewModel.arguments.update {
            VodArguments(
                seriesDetailsList,
                seasons,
                episodeModel,
                title,
                episodeType,
                titleId
            )
        }
    }
}
