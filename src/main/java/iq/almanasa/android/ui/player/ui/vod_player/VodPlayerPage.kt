/*
 * Hosts the video-on-demand player screen. Orientation follows the model's full-screen flag:
 * landscape when it is set, portrait otherwise. The model's picture-in-picture flag is kept in
 * step with the activity's actual mode. Each time a new source id arrives, the episode list,
 * season, year, title, episode index and series flag are loaded into the model before playback
 * starts. The model's UI state and events then feed the scaffold, which receives the same model
 * both as its view model and as its events handler.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.ui.details_pages.movie_details.MovieDetailViewModel
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import iq.almanasa.android.ui.player.view_model.VodPlayerPageViewModel
import iq.almanasa.android.utils.LockScreenOrientation
import iq.almanasa.android.utils.enterPIPMode
import iq.almanasa.android.utils.isActivityStatePipMode

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun VodPlayerPage(
    model: VodPlayerPageViewModel = hiltViewModel(),
    movieDetailViewModel:MovieDetailViewModel = hiltViewModel(),
    seriesDetailsViewModel:SeriesDetailsViewModel = hiltViewModel(),
    seriesDetails: List<ProductionsPreview>,
    seasonInfo: List<SeasonInfo>,
    preview:ProductionsPreview?,
    videoTitle:String,
    episodeSeasonState:Boolean,
    titleId:String,
    onBackPressed: () -> Unit,
) {
    val applicationContext = LocalContext.current
    val pipState= model.pipState.collectAsStateWithLifecycle()
    if (model.vodFullScreenState.value) {
        LockScreenOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
    } else {
        LockScreenOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }
    // When the flag is set and the activity is already in picture-in-picture, the mode is
    // requested again. When the activity is not in picture-in-picture, the flag is cleared
    // instead.
    if (pipState.value && applicationContext.isActivityStatePipMode()){
        enterPIPMode(applicationContext)
    }else if (!applicationContext.isActivityStatePipMode()){
        model.setPlayerPipState(false)
    }
    if (pipState.value) enterPIPMode(applicationContext)
    // Keyed on the activity's current mode, so it runs again whenever a recomposition sees that
    // mode change, and it clears the flag after the activity leaves picture-in-picture.
    LaunchedEffect(key1 = applicationContext.isActivityStatePipMode()) {
        if (!applicationContext.isActivityStatePipMode()){
            model.setPlayerPipState(false)
        }
    }
    // Keyed on the source id, so this setup runs once per episode source rather than on every
    // recomposition.
    LaunchedEffect(key1 = preview?.sourceId) {
        // The episodes sheet opens on the season of the episode played.
        seasonInfo.firstOrNull { it.number == preview?.season }?.let(seriesDetailsViewModel::setSeason)
        model.setPlayerProductionsList(seriesDetails)
        model.setPlayerYearState(preview?.year.toString())
        // The episode's place in the list handed on, which on the all-seasons entry holds every season.
        model.setPlayerCurrentEpisodePlayed(preview?.let(seriesDetails::indexOf) ?: 0)
        model.setPlayerTitleEpisode(videoTitle)
        model.setPlayerEpisodeSeasonState(episodeSeasonState)
        // Called last, after the list, index and title are set. A missing preview passes empty
        // strings for the source and the image.
        model.initPlayer(preview?.sourceId ?: "",preview?.image?: "")
    }


    val uiState = model.uiStateFlow.collectAsStateWithLifecycle()

    val player = model.player
    val eventsFlow = model.eventsFlow

    VodPlayerScaffold(
        viewModel = model,
        playerUIState = uiState,
        eventsFlow = eventsFlow,
        player = player,
        eventsHandler = model,
        seriesViewModel = seriesDetailsViewModel,
        movieViewModel = movieDetailViewModel,
        isTvSeries = episodeSeasonState,
        seasonInfo =seasonInfo,
        titleId = titleId,
        videoTitle = videoTitle,
        onBackPressed = onBackPressed

    )

}
