/*
 * Builds the body of a collapsing-toolbar scaffold for the TV channels screen. The body is an
 * optional row of categories placed above a fixed-column grid of paged channel cards. The function
 * returns a composable lambda instead of drawing anything itself, so the caller hands it to the
 * scaffold, and the parameters are captured when the lambda is built. Categories come from a
 * wrapped state whose data is read as a category list. Grid items come from a LazyPagingItems
 * source. Each card passes touch handling to TVChannelTapHandler, together with the channel, its
 * index, the player view model, the current-index state and a Context.
 */
package iq.almanasa.android.ui.tv

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import coil.compose.rememberAsyncImagePainter
import iq.almanasa.android.R
import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.ui.channel.ChannelCardSquare
import iq.almanasa.android.ui.channel.ChannelName
import iq.almanasa.android.ui.channel.RealChannelName
import iq.almanasa.android.ui.common.PremiumBadge
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.utils.disableSplitMotionEvents
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

/**
 * State values such as categoriesState.value are read only when the scaffold invokes this lambda
 * during composition, so a recomposition picks up new values without a new lambda.
 */
internal fun channelGridScaffoldContent(
    categoriesState: State<Wrap<*>>,
    modifier: Modifier,
    columns: Int,
    horizontalSpace: Dp,
    tvPageViewModel: TVPageViewModel,
    getAllChannels: LazyPagingItems<TVChannels>,
    tvplayerState: TvPlayerPageViewModel,
    geCurrentIndex: State<Wrap<*>>,
    context: Context,
): @Composable (CollapsingToolbarScaffoldScope.() -> Unit) = {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // A null list hides the whole category row; the grid below is still shown.
                val categories = categoriesState.value.let { it.data as List<TVCategory>? }
                if (categories != null) {
                    // The highlighted chip follows the view model's selected category, and the
                    // click handler is built from that same view model.
                    Categories(
                        categories,
                        selectedID = tvPageViewModel.selectedCategory.value?.id ?: "",
                        onCategoryClicked = TVCategoryFilter(tvPageViewModel)
                    )
                }
                // This gap stays in place even when the category row is hidden.
                VerticalSpacer(height = 8.dp)

                // The same horizontalSpace sets both the row gap and the column gap. Each cell
                // reads its channel from the paging source, and an index whose item is still null
                // renders nothing.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = modifier.disableSplitMotionEvents(),
                    verticalArrangement = Arrangement.spacedBy(horizontalSpace),
                    horizontalArrangement = Arrangement.spacedBy(horizontalSpace),
                    content = {
                        items(getAllChannels.itemCount) { index ->
                            getAllChannels[index]?.let { movie ->

                                Column(
                                    Modifier.clickable(onClick = TVAllChannelsGridNoOp),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The card is 160 dp wide, and the 1.3 aspect ratio makes it
                                    // about 123 dp tall (160 / 1.3 ≈ 123.1).
                                    ChannelCardSquare(
                                        modifier = Modifier
                                            .width(160.dp)
                                            .aspectRatio(ratio = 1.3F)
                                            .pointerInput(movie, index) {
                                                // Keyed on movie and index, so the pointer block
                                                // restarts when a different channel sits here.
                                                TVChannelTapHandler(movie, tvplayerState, index, geCurrentIndex, context)(this)
                                            },
                                        content = {
                                            Box {
                                                // FillBounds stretches the asynchronously loaded
                                                // poster to the card's exact size, so a poster with
                                                // a different aspect ratio is scaled unevenly rather
                                                // than cropped.
                                                Image(
                                                    rememberAsyncImagePainter(movie.poster),
                                                    contentDescription = stringResource(R.string.desc_poster),
                                                    modifier = Modifier.fillMaxSize(),
                                                    contentScale = ContentScale.FillBounds
                                                )
                                                // Inside the Box the badge sits at the top-start
                                                // corner over the poster, inset by 6 dp, and it is
                                                // drawn only for premium channels.
                                                if (movie.isPremium) PremiumBadge(
                                                    modifier = Modifier.padding(
                                                        6.dp
                                                    )
                                                )
                                            }
                                        }
                                    )
                                    // At 140 dp this text column is 20 dp narrower than the card,
                                    // so the centred parent leaves 10 dp on each side.
                                    Column(
                                        Modifier.width(140.dp),
                                        verticalArrangement = Arrangement.Top
                                    ) {
                                        // Shows the channel name in the current locale and lets it
                                        // fill the 140 dp column.
                                        ChannelName(
                                            name = movie.name.getLocalized(),
                                            modifier = Modifier.fillMaxSize()
                                        )
                                        // A second line under the name shows the channel's
                                        // localized category.
                                        RealChannelName(Modifier, movie.category.getLocalized(), false)
                                    }
                                }
                            }
                        }
                    }
                )
            }
}
