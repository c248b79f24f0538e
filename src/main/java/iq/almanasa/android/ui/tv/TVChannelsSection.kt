/*
 * Shows at most eight channels from the loaded data in a grid with an ad slot, and sends channel
 * and ad taps to the player view model.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

/**
 * The click handler gets the full list, so for the eight channels shown the reported index equals
 * the grid position.
 */
@Composable
fun LazyItemScope.TVChannelsSection(
    channelsState: State<Wrap<*>>,
    viewModel: TvPlayerPageViewModel
) {
    (channelsState.value.data as List<TVChannels>?)?.let { channels ->
        ChannelsGridList(
            list = channels.take(8),
            showAd = true,
            onChannelClicked = TVChannelClickHandler(viewModel, channels),
            onAdClicked = TVAdClickHandler(viewModel)
        )
    }
}
