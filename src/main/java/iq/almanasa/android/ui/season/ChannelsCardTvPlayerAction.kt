/*
 * Starts playback of a chosen channel on the TV player, by either a favourite path or a plain TV
 * path. Every call asks the player model to check the channel first. For a favourite, "success"
 * sets the player up with the favourite list, while "error" shows the given message in a snackbar
 * and deletes the entry from the database. The check state is then reset. A plain channel never
 * reads the check and is set up with the TV channel list.
 */
package iq.almanasa.android.ui.season

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import iq.almanasa.android.domain.model.TVFavouriteChannelEntity
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.tv.TVPageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun channelsCardTvPlayerAction(
    model: TvPlayerPageViewModel,
    channelId: String?,
    isFavourite: Boolean,
    favouriteList: List<TVFavouriteChannelEntity>,
    url: String?,
    episodeIndex: Int,
    scope: CoroutineScope,
    tvPageViewModel: TVPageViewModel,
    favouriteChannel: TVFavouriteChannelEntity?,
    tvChannels: List<TVChannels>,
    scaffoldState: androidx.compose.material.ScaffoldState,
    message: String
) {
    // favIsValid is read only after this check and the 350 ms pause below, which for a favourite
    // lasts until the check has reported its result, so keep the order.
    model.checkFavouriteChannelIsValid(channelId.orEmpty())
    delay(350)
    // Only favourites wait for the check's result. A plain channel goes on after the pause without
    // reading it.
    if (isFavourite) model.awaitFavIsValid()

    if (isFavourite) {
        // Any value other than "success" or "error" starts nothing, and only the reset below runs.
        if (model.favIsValid.value == "success") {
            model.initPlayer(channelId.orEmpty(), url.orEmpty())
            model.setListType("fav")
            model.setPlayerCurrentEpisodePlayed(episodeIndex)
            // The list setter shows next and previous for the index just set
            model.setPlayerFavouriteList(favouriteList)
        } else if (model.favIsValid.value == "error") {
            // The snackbar runs in its own main-dispatcher coroutine, so the delete below does not
            // wait for it to be dismissed.
            scope.launch(Dispatchers.Main) {
                scaffoldState.snackbarHostState.showSnackbar(
                    actionLabel = null,
                    message = message,
                    duration = SnackbarDuration.Long
                )
            }
            tvPageViewModel.deleteFavouriteChannelFromDB(favouriteChannel?.id ?: "")
        }
        // The reset runs on both favourite outcomes, and the return keeps the TV setup below from
        // running.
        model.resetFavIsValidState()
        return
    }

    model.initPlayer(channelId.orEmpty(), url.orEmpty())
    model.setListType("tv")
    model.setPlayerCurrentEpisodePlayed(episodeIndex)
    model.setPlayerTVList(tvChannels)
}
