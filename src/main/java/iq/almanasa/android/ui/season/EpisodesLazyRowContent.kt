/*
 * Lays out a horizontal run of TV channel cards drawn from a paging source. An instance is itself
 * a function over LazyListScope, so it can be passed wherever LazyRow content is expected. Each
 * call adds one item per currently known paged count and wraps every channel card in end padding.
 */
package iq.almanasa.android.ui.season

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.ui.tv.TVPageViewModel
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.CoroutineScope

internal class EpisodesLazyRowContent(
        private val endPadding: Float,
        private val model: TVPageViewModel,
        private val state: ScaffoldState,
        private val scope: CoroutineScope,
        private val channelsState: State<Wrap<List<TVChannels>>>,
        private val items: LazyPagingItems<TVChannels>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) =
            lazyRow.items(items.itemCount) {
                // endPadding is a plain Float read as dp, so 8f leaves an 8.dp gap after each
                // card, the last one included.
                Box(Modifier.padding(end = endPadding.dp)) {
                    // Favourite handling is fixed off here: an empty favourites list, no favourite
                    // channel and isFavourite false. tvList passes only the channels loaded so
                    // far.
                    ChannelsCardTVPlayer(
                            tvPageViewModel = model,
                            scaffoldState = state,
                            coroutineScope = scope,
                            favList = emptyList(),
                            tvList = items.itemSnapshotList.items,
                            channels = items[it],
                            favChannel = null,
                            isFavourite = false,
                            index = it
                    )
                }
            }
}
