/*
 * Shows the user's favourite channels as a fixed-column grid of poster cards, inside a scaffold
 * that also holds a removal bottom sheet and a snackbar host. The list comes from
 * TVPageViewModel's state flow. Tapping a card asks TvPlayerPageViewModel to validate the channel
 * and waits for the result, then either opens PlayerActivity or shows a snackbar and deletes the
 * entry. The overflow icon stores the channel in TVPageViewModel and opens the sheet, whose
 * confirm action deletes that stored id, so the selection must happen before confirmation.
 */
package iq.almanasa.android.ui.tv

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import iq.almanasa.android.R
import iq.almanasa.android.domain.model.categoryName
import iq.almanasa.android.domain.model.name
import iq.almanasa.android.ui.channel.ChannelCardSquare
import iq.almanasa.android.ui.channel.ChannelName
import iq.almanasa.android.ui.channel.RealChannelName
import iq.almanasa.android.ui.common.PageAppBar
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.player.PlayerActivity
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.asIntResource
import iq.almanasa.android.utils.disableSplitMotionEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Renders each queued message from the given host state as a default Material Snackbar; the
 * Scaffold passes its own host state in here.
 */
@Composable
fun FavouriteSnackbarHost(it: SnackbarHostState) {
    SnackbarHost(it) { data ->
        Snackbar(snackbarData = data)
    }
}

/**
 * Both view models default to Hilt-provided instances, so callers normally supply only the
 * navigation arguments. The caller's modifier is applied to the grid itself, not to the scaffold.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TVFavouriteGrid(
    modifier: Modifier = Modifier,
    model: TVPageViewModel = hiltViewModel(),
    playerModel: TvPlayerPageViewModel = hiltViewModel(),
    navController: NavController,
    onBackPressed: () -> Unit
) {


    val context = LocalContext.current

    // The sheet starts hidden and skips the half-expanded state, so show() opens it fully in one
    // step.
    val modalSheetState = androidx.compose.material.rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // This one composition-bound scope runs the sheet animations, the snackbars and the validation
    // flow; its jobs are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val scaffoldState = androidx.compose.material.rememberScaffoldState()
    // Collection pauses while the lifecycle is below STARTED; each new list triggers recomposition
    // of the grid.
    val favouriteList by model.tvFavouriteListsState.collectAsStateWithLifecycle()

    // The comparison is strict: a 900dp-wide screen counts as tablet, while an 840dp screen counts
    // as mobile.
    val isTabletOrLarger = LocalConfiguration.current.screenWidthDp > 840


    // The same gap is used both between rows and between columns.
    val gridSpacingPx = 12.dp
    // The column count comes from integer resources, so it can also vary by resource qualifier,
    // not only by this width check.
    val spanCount = when {
        isTabletOrLarger -> {
            R.integer.channel_cards_grid_columns_ipad.asIntResource()
        }

        else -> {
            R.integer.channel_cards_grid_columns_mobile.asIntResource()
        }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            PageAppBar(
                title = stringResource(R.string.txt_your_favourite),
                onBackPressed = onBackPressed
            )
        },
        snackbarHost = { FavouriteSnackbarHost(it) }

    )
    { innerPadding ->

        val snackbarText = stringResource(R.string.txt_snackbar_remove_favourite_channel)
        // Strings are resolved here in composable scope because stringResource cannot be called
        // inside the click lambdas or coroutines below.
        val channelDeleted = stringResource(id = R.string.txt_channel_does_not_exist)
        ModalBottomSheetLayout(
            modifier = Modifier.padding(innerPadding),
            sheetState = modalSheetState,
            sheetBackgroundColor = AlmanasaTheme.colors.border,
            scrimColor = Color.Black.copy(alpha = 0.75f),
            sheetContent = {

                RemoveBottomSheet(
                    {
                        // Dismissing only hides the sheet; the stored selection is left as it was.
                        coroutineScope.launch {
                            modalSheetState.hide()
                        }
                    },
                    {
                        // Deletes whichever id was last stored by the overflow icon; the stored
                        // value is converted to a string before it is passed.
                        model.deleteFavouriteChannelFromDB(model.selectedFavouriteChannel.value.toString())
                        // Hiding and the snackbar run in separate coroutines because showSnackbar
                        // suspends until the message is dismissed, so neither waits on the other.
                        coroutineScope.launch {
                            modalSheetState.hide()
                        }

                        coroutineScope.launch {
                            scaffoldState.snackbarHostState.showSnackbar(snackbarText)
                        }
                    },
                )
            },
        ) {

            Column(
                verticalArrangement = Arrangement.Top
            ) {
                VerticalSpacer(height = 12.dp)

                LazyVerticalGrid(
                    columns = GridCells.Fixed(spanCount),
                    modifier = modifier,
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 30.dp),
                    verticalArrangement = Arrangement.spacedBy(gridSpacingPx),
                    horizontalArrangement = Arrangement.spacedBy(gridSpacingPx),
                )
                {
                    // Items are addressed by index, and that index is later sent as
                    // current_position.
                    items(count = favouriteList.size) { index ->
                        val favouriteChannel = favouriteList[index]

                        Column(
                            modifier = Modifier
                                .disableSplitMotionEvents()
                                .clickable {
                                    // The steps run in order inside one coroutine: request the
                                    // check, suspend until the result arrives, branch on it, then
                                    // reset the result so the next tap starts from a cleared
                                    // state.
                                    coroutineScope.launch {
                                        playerModel.checkFavouriteChannelIsValid(favouriteChannel.id)

                                        playerModel.awaitFavIsValid()
                                        // Only the exact strings "success" and "error" lead to an
                                        // action; any other value goes straight to the reset with
                                        // no navigation or deletion.
                                        if (playerModel.favIsValid.value == "success") {
                                            val intent =
                                                Intent(
                                                    context,
                                                    PlayerActivity::class.java,
                                                )

                                            // The extras tell PlayerActivity which channel to play
                                            // and that it came from the favourites list. The
                                            // slider and TV lists are passed empty, and the
                                            // position is the grid index.
                                            intent.putExtra("id", favouriteChannel.id)
                                            intent.putExtra(
                                                "poster",
                                                favouriteChannel.posterSmallThumb
                                            )
                                            intent.putExtra("list_type", "fav")
                                            intent.putExtra("slider_list", "")
                                            intent.putExtra("tv_list", "")
                                            intent.putExtra("current_position", index)

                                            context.startActivity(
                                                intent,
                                            )
                                        } else if (playerModel.favIsValid.value == "error") {

                                            // This is a separate launch because showSnackbar
                                            // suspends for the long duration; without it, the
                                            // deletion below would wait until the message was
                                            // dismissed.
                                            coroutineScope.launch(Dispatchers.Main) {
                                                scaffoldState.snackbarHostState.showSnackbar(
                                                    message = channelDeleted,
                                                    duration = SnackbarDuration.Long
                                                )
                                            }

                                            // Removes the channel that failed validation, using
                                            // its id.
                                            model.deleteFavouriteChannelFromDB(
                                                favouriteChannel.id
                                            )
                                        }
                                        // Runs after every branch, including when neither string
                                        // matched.
                                        playerModel.resetFavIsValidState()
                                    }
                                },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {

                            // The card is 160dp wide with a 1.3 aspect ratio, so it is about 123dp
                            // tall (160 / 1.3).
                            ChannelCardSquare(
                                modifier = Modifier
                                    .width(160.dp)
                                    .aspectRatio(1.3f)
                            ) {
                                // Coil loads posterOriginal asynchronously, and FillBounds
                                // stretches it to the card, so posters with another aspect ratio
                                // are distorted.
                                Image(
                                    painter = rememberAsyncImagePainter(
                                        model = favouriteChannel.posterOriginal,
                                    ),
                                    contentDescription = stringResource(id = R.string.desc_poster),
                                    contentScale = ContentScale.FillBounds,
                                    modifier = Modifier.fillMaxSize(),
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                            ) {


                                // The 120dp text column leaves room in the row for the overflow
                                // icon.
                                Column(
                                    modifier = Modifier.width(120.dp),
                                    verticalArrangement = Arrangement.Top,
                                ) {

                                    ChannelName(
                                        modifier = Modifier.fillMaxSize(),
                                        name = favouriteChannel.name
                                    )

                                    // The category name is shown under the channel name, with
                                    // heading set to false.
                                    RealChannelName(
                                        modifier = Modifier,
                                        realName = favouriteChannel.categoryName,
                                        heading = false
                                    )

                                }

                                // The sheet's remove action depends on the selection made here.
                                // The id is stored synchronously, while show() animates in a
                                // coroutine, so the id is already stored before the sheet can be
                                // confirmed.
                                androidx.compose.material.Icon(
                                    Icons.Default.MoreVert, "More actions", modifier = Modifier
                                        .clickable {
                                            coroutineScope.launch {
                                                modalSheetState.show()
                                            }
                                            model.selectedFavouriteChannelToDeleted(favouriteChannel.id)
                                        }
                                        .padding(top = 4.dp, end = 0.dp)
                                )
                            }

                        }

                    }
                }

            }
        }
    }
}
