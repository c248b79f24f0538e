/*
 * Builds a channel click callback that sends the channel with its index in the given list.
 */
package iq.almanasa.android.ui.tv

import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.ui.player.view_model.TvAction
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel

/**
 * indexOf gives -1 for a channel absent from the list and the first index for equal duplicates.
 */
internal fun TVChannelClickHandler(
    viewModel: TvPlayerPageViewModel,
    channels: List<TVChannels>
): (TVChannels) -> Unit = { channel: TVChannels ->
    viewModel.onAction(TvAction.ChannelClicked(channel, channels.indexOf(channel)))
}
