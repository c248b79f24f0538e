package iq.almanasa.android.ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

/**
 * Only the first eight channels are shown, but the click handler gets the full list. Reported
 * indices therefore refer to the full list. Nothing renders while data is null.
 */
@Composable
fun LazyItemScope.TVChannelsSection(
    channelsState: State<Wrap<*>>,
    viewModel: TvPlayerPageViewModel
) {
    (channelsState.value.data as List<TVChannels>?)?.let { channels ->
        ChannelsGridList(
            rowCount = channels.take(8),
            showAll = true,
            onCardClick = TVChannelClickHandler(viewModel, channels),
            onAdClick = TVAdClickHandler(viewModel)
        )
    }
}
