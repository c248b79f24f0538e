/*
 * Builds a lazy row with one favourite channel card per entry of list, each padded at its end and
 * drawn by ChannelsCardTVPlayer in favourite mode. All cards share the page model, the scaffold
 * state and the captured coroutine scope. Each card gets the favourite list read from channels at
 * composition, together with an empty TV list.
 */
package iq.almanasa.android.ui.season

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import iq.almanasa.android.domain.model.TVFavouriteChannelEntity
import iq.almanasa.android.ui.tv.TVPageViewModel
import kotlinx.coroutines.CoroutineScope

internal class SheetContentLazyRowContent(
    private val list: List<TVFavouriteChannelEntity?>,
    private val endPadding: Dp,
    private val model: TVPageViewModel,
    private val state: androidx.compose.material.ScaffoldState,
    private val scope: CoroutineScope,
    private val channels: State<List<TVFavouriteChannelEntity>>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list) { item ->
            Box(modifier = Modifier.padding(end = endPadding)) {
                // index comes from indexOf, so duplicate or equal entries all get the first
                // match's position, and every null entry gets the first null's index.
                ChannelsCardTVPlayer(
                    tvPageViewModel = model,
                    scaffoldState = state,
                    coroutineScope = this@SheetContentLazyRowContent.scope,
                    favList = channels.value,
                    tvList = emptyList(),
                    channels = null,
                    favChannel = item,
                    isFavourite = true,
                    index = list.indexOf(item)
                )
            }
        }
    }
}
