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

private class SheetContentLazyRowContent(
    private val list: List<TVFavouriteChannelEntity>,
    private val endPadding: Dp,
    private val model: TVPageViewModel,
    private val state: androidx.compose.material.ScaffoldState,
    private val scope: CoroutineScope,
    private val channels: State<List<Any>>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list) { item ->
            Box(modifier = Modifier.padding(end = endPadding)) {
                ChannelsCardTVPlayer(
                    model = model,
                    scaffoldState = state,
                    scope = this@SheetContentLazyRowContent.scope,
                    channels = channels.value,
                    programListByChannel = emptyList(),
                    channel = null,
                    favouriteChannel = item,
                    isFavouriteList = true,
                    favouriteIndex = list.indexOf(item)
                )
            }
        }
    }
}
