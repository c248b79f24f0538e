/*
 * Shows the user's favourite TV channels as a horizontal row under a title with a see-all button,
 * and starts playback when a card is tapped. The slider collects the favourites list from
 * TVPageViewModel as lifecycle-aware state and passes each entry, with its index, to
 * FavouriteChannel. A tap asks TvPlayerPageViewModel to check the channel and waits for the
 * result. It then either opens PlayerActivity with the channel's extras, or shows a snackbar and
 * deletes the channel from the stored favourites. The check result is shared view-model state, so
 * it is reset after every tap.
 */
package iq.almanasa.android.ui.tv

import android.content.Intent
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import iq.almanasa.android.R
import iq.almanasa.android.domain.model.TVFavouriteChannelEntity
import iq.almanasa.android.domain.model.categoryName
import iq.almanasa.android.domain.model.name
import iq.almanasa.android.ui.channel.ChannelCardSquare
import iq.almanasa.android.ui.channel.ChannelName
import iq.almanasa.android.ui.channel.RealChannelName
import iq.almanasa.android.ui.common.HorizontalSpacer
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.player.PlayerActivity
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.utils.NavRoute
import iq.almanasa.android.utils.disableSplitMotionEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun TVFavouriteSlider(
    viewModel: TVPageViewModel,
    tvPlayerViewModel: TvPlayerPageViewModel,
    navController: NavController,
    scaffoldState: ScaffoldState,
    coroutineScope: CoroutineScope
) {
    val state = viewModel.tvFavouriteListsState.collectAsStateWithLifecycle()
    // With an empty list the whole section, title included, is left out rather than shown with an
    // empty row.
    if (state.value.isNotEmpty()) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(height = 10.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                TVSegmentTitle(
                    title = stringResource(id = R.string.txt_your_favourite),
                    modifier = Modifier
                        .weight(1F)
                        .align(alignment = Alignment.CenterVertically)
                )
                // Opens the full favourites screen through the navigation route rather than
                // expanding this row.
                SeeAllButton(
                    onClick = {
                        navController.navigate(NavRoute.tvAllFavouriteChannel)
                    },
                    modifier = Modifier.align(alignment = Alignment.Bottom)
                )
                HorizontalSpacer(width = 20.dp)
            }
            VerticalSpacer(height = 16.dp)
            LazyRow(
                modifier = Modifier.disableSplitMotionEvents()
            ) {
                // A fixed item goes before the channels, so the channel items start at index zero
                // of the list, not of the row.
                item(content = TVFavouriteSliderSlots.leadingGapItem)
                // The index passed to each card is its position in the favourites list; the third
                // card gets 2 as currentPosition.
                items(state.value.size) {
                    FavouriteChannel(
                        tvPlayerViewModel,
                        viewModel,
                        state.value[it],
                        scaffoldState,
                        coroutineScope,
                        it
                    )
                    HorizontalSpacer(width = 20.dp)
                }
            }

        }

    }
}

@Composable
fun FavouriteChannel(
    tvPlayerViewModel: TvPlayerPageViewModel,
    viewModel: TVPageViewModel,
    channel: TVFavouriteChannelEntity?,
    scaffoldState: ScaffoldState,
    coroutineScope: CoroutineScope,
    currentPosition: Int
) {
    val context = LocalContext.current
    // stringResource can only be read during composition, so the message is resolved here and
    // captured by the click lambda.
    val channelNotExistMessage = stringResource(id = R.string.txt_channel_does_not_exist)
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        ChannelCardSquare(
            modifier = Modifier
                .width(160.dp)
                .clickable {
                    // Each tap starts its own coroutine, so the validity check suspends without
                    // blocking the UI thread.
                    coroutineScope.launch {
                        // A null channel or null id is sent as an empty id.
                        tvPlayerViewModel.checkFavouriteChannelIsValid(channel?.id ?: "")
                        // Waiting here ensures favIsValid is read only after the check has
                        // produced a result.
                        tvPlayerViewModel.awaitFavIsValid()
                        // Only "success" or "error" act here, and the state is reset afterwards.
                        if (tvPlayerViewModel.favIsValid.value == "success") {
                            Log.d("favIsValid::yes", channel.toString())
                            // PlayerActivity reads these extras. "fav" marks the list type, and
                            // the other two lists are passed empty.
                            val intent = Intent(context, PlayerActivity::class.java)
                            intent.putExtra("id", channel?.id)
                            intent.putExtra("poster", channel?.posterOriginal)
                            intent.putExtra("list_type", "fav")
                            intent.putExtra("slider_list", "")
                            intent.putExtra("tv_list", "")
                            intent.putExtra("current_position", currentPosition)
                            context.startActivity(intent)
                        } else if (tvPlayerViewModel.favIsValid.value == "error") {
                            // showSnackbar suspends until the snackbar is dismissed, so it runs in
                            // a separate coroutine and the delete below is not held up.
                            coroutineScope.launch(Dispatchers.Main) {
                                scaffoldState.snackbarHostState.showSnackbar(
                                    channelNotExistMessage,
                                    duration = SnackbarDuration.Long
                                )
                            }
                            // Removes the channel that failed the check, so the favourites flow
                            // drops it and the row recomposes without it.
                            viewModel.deleteFavouriteChannelFromDB(channel?.id ?: "")
                        }
                        // Runs after both outcomes and after any other value, so the next tap does
                        // not act on a stale result.
                        tvPlayerViewModel.resetFavIsValidState()
                    }
                }
                .aspectRatio(1.3F)
        ) {
            // The poster is stretched to fill the card and may lose its aspect ratio. A null
            // poster gives no image.
            Image(
                painter = rememberAsyncImagePainter(channel?.posterOriginal),
                contentDescription = stringResource(id = R.string.desc_poster),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
        // The text column is 140dp, narrower than the 160dp card, so long names wrap or are cut
        // before the card's edge.
        Column(
            modifier = Modifier.width(140.dp)
        ) {
            ChannelName(Modifier, channel?.name ?: "")
            RealChannelName(Modifier, channel?.categoryName ?: "", false)
        }
    }
}
