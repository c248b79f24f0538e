/*
 * Composable screen that plays a TV channel: it locks the orientation to match the player's
 * full-screen flag, keeps the view model's picture-in-picture flag in step with the activity, and
 * loads the chosen channel plus its list into the player view model. Inside the channelId effect,
 * initPlayer runs before the list-type and list setters. The view model's UI state, events, player
 * and handler all go to PlayerScaffold.
 */
package iq.almanasa.android.ui.player.ui.tv_player

import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.ui.player.ui.player.PlayerScaffold
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.tv.TVPageViewModel
import iq.almanasa.android.utils.LockScreenOrientation
import iq.almanasa.android.utils.enterPIPMode
import iq.almanasa.android.utils.isActivityStatePipMode

@Composable
fun TvPlayerPage(
    playerModel: TvPlayerPageViewModel = hiltViewModel(),
    tvPageModel: TVPageViewModel = hiltViewModel(),
    channelId: String,
    channelPoster: String,
    listType: String,
    sliderList: List<TVSlider>,
    tvList: List<TVChannels>,
    episodePlayed: Int,
    onBackPressed: () -> Unit
) {
    val configuration = LocalConfiguration.current

    val context = LocalContext.current

    val pipState =
        playerModel.pipState.collectAsStateWithLifecycle()

    // Lock screen orientation according to the full-screen state
    when {
        // Reading the view model's full-screen flag here lets a change to it recompose and switch
        // the orientation lock.
        playerModel.tvFullScreenState.value -> {
            // view is horizontal
            LockScreenOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        }

        else -> {
            // view is vertical
            LockScreenOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    // This runs on every recomposition: if the flag is set while the activity is already in
    // picture-in-picture, PiP is entered again; if the activity is not in PiP, the flag is
    // cleared.
    if (pipState.value && context.isActivityStatePipMode()) {
        enterPIPMode(context)
    } else if (!context.isActivityStatePipMode()) {
        playerModel.setPlayerPipState(false)
    }

    // Whenever the flag is set, PiP is requested regardless of the activity's current mode.
    if (pipState.value) {
        enterPIPMode(context)
    }


    val favouriteState =
        tvPageModel.tvFavouriteListsState.collectAsStateWithLifecycle()

    // Keyed on the activity's PiP mode, so leaving PiP re-runs this and clears the flag.
    LaunchedEffect(key1 = context.isActivityStatePipMode()) {
        if (!context.isActivityStatePipMode()) {
            playerModel.setPlayerPipState(false)
        }
    }

    LaunchedEffect(key1 = channelId) {
        playerModel.initPlayer(channelId, channelPoster)

        playerModel.setListType(listType)
        playerModel.setPlayerCurrentEpisodePlayed(episodePlayed)
        // Only "slider" and "tv" hand over a list here; "fav" is loaded by the favourites effect
        // below.
        if (listType == "slider") {
            playerModel.setPlayerSliderList(sliderList)
        } else if (listType == "tv") {
            playerModel.setPlayerTVList(tvList)
        }
    }

    // Keyed on emptiness, so this runs once at start and again only when favourites flip between
    // empty and non-empty.
    LaunchedEffect(key1 = favouriteState.value.isNotEmpty()) {
        if (listType == "fav") {
            playerModel.setPlayerFavouriteList(favouriteState.value)
        }
    }

    val uiState = playerModel.uiStateFlow.collectAsStateWithLifecycle()


    PlayerScaffold(
        playerUIState = uiState,
        eventsFlow = playerModel.eventsFlow,
        player = playerModel.player,
        eventsHandler = playerModel,
        onBackPressed = onBackPressed,
    )
}
