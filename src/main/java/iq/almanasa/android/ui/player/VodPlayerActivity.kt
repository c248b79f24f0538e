package iq.almanasa.android.ui.player

import af.IntegerListToStringConverter

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.compose.setContent
import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import iq.almanasa.android.ui.player.view_model.VodArgumentsViewModel

import javax.inject.Inject

import jj.CastController

import kotlinx.coroutines.flow.update

import mj.StringPair

import qh.BaseActivity

import rg.EpisodePreview
import rg.SeasonInfo

import ti.VodArguments

@AndroidEntryPoint
class VodPlayerActivity : BaseActivity(3) {

    @Inject
    lateinit var castController: CastController

    // Set once the activity is stopped, so leaving picture-in-picture afterwards closes the task.
    private var isStopped: Boolean? = null
    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    override fun onResume() {
        super.onResume()
        isStopped = false
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // isStopped stays null until the first onResume or onStop, which this check treats as not
        // stopped.
        if (!isInPictureInPictureMode && isStopped == true) {
            finishAffinity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the player also finishes the activities below it in the task that share its
        // affinity.
        finishAffinity()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Extras from a new intent replace the whole argument value in the existing view model.
        intent?.apply { applyIntentExtras(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created while already in picture-in-picture, the launching intent is started again
        // through the application context.
        if (isInPictureInPictureMode) this.applicationContext.startActivity(intent)

        castController.attach(this)

        applyIntentExtras(intent = intent)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setContent {
            AppTheme(useDarkTheme = true) {
                NavHost()
            }
        }
    }

    private val viewModel: VodArgumentsViewModel by viewModels()

    fun applyIntentExtras(intent: Intent) {
        val title = intent.extras?.getString("video_title") ?: ""
        val titleId = intent.extras?.getString("title_id") ?: ""
        // A missing episode_type reads as false, and missing strings as empty.
        val episodeType = intent.extras?.getBoolean("episode_type") ?: false
        val seasonInfo = intent.extras?.getString("season_info") ?: ""
        val seriesDetails = intent.extras?.getString("series_details") ?: ""
        val episode = intent.extras?.getString("episode") ?: ""

        // A malformed episode list falls back to an empty one.
        val seriesDetailsList = if (seriesDetails.isNotEmpty())
            runCatching {
                IntegerListToStringConverter.gson.fromJson(seriesDetails, Array<EpisodePreview>::class.java).toList()
            }.getOrNull() ?: listOf()
        else listOf()
        // Without an episode extra, a placeholder of zeros and empty strings stands in for the
        // episode.
        val episodeModel = if (episode.isNotEmpty())
            IntegerListToStringConverter.gson.fromJson(episode, EpisodePreview::class.java)
        else EpisodePreview(0, 0, 0, "", "", "", StringPair("", ""), "", "", 0, "", "", 0)
        val seasons = if (seasonInfo.isNotEmpty())
            IntegerListToStringConverter.gson.fromJson(seasonInfo, Array<SeasonInfo>::class.java).toList()
        else listOf()
        viewModel.arguments.update {
            // Arguments are positional, so this order must match the VodArguments constructor.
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
