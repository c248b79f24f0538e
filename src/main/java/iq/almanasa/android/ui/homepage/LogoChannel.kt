/*
 * Draws a home-page segment as a titled, horizontally scrolling row of channel logo cards.
 * HomeLogosChannelsSegment sets the segment title and lays out one LogoChannel for each entry of
 * segment.channels, then reports a tapped card to the caller as its Channel.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import iq.almanasa.android.domain.model.Channel
import iq.almanasa.android.domain.model.HomeSegment
import iq.almanasa.android.domain.model.getTitle
import iq.almanasa.android.ui.channel.ChannelCard
import iq.almanasa.android.ui.channel.ChannelLogo
import iq.almanasa.android.utils.getPaddingHotizontal

@Composable
fun HomeLogosChannelsSegment(
    modifier: Modifier = Modifier,
    segment: HomeSegment.CustomList.Logos,
    channelClicked: (Channel) -> Unit
) {
    val title = segment.getTitle()
    HomeSegment(modifier) {
        this.title = title
        content {
            val contentPadding = getPaddingHotizontal(6)
            LazyRow(
                modifier = Modifier.padding(bottom = 16.dp),
                contentPadding = contentPadding
            ) {
                val channels = segment.channels
                // Items are keyed by channel id so that each item keeps its state when the list
                // changes, so ids must be unique because LazyRow rejects repeated keys.
                items(
                    count = channels.count(),
                    key = { channels[it].id }
                ) { index ->
                    val channel = channels[index]
                    // The lambda captures this item's channel, so the card's parameterless click
                    // is reported as the right Channel.
                    LogoChannel(channel) {
                        channelClicked(channel)
                    }
                }
            }
        }
    }
}

@Composable
fun LogoChannel(
    channel: Channel,
    channelClicked: () -> Unit
) {
    // Each card is a fixed 88 dp square with 8 dp on each side, so neighbouring cards sit 16 dp
    // apart.
    ChannelCard(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(88.dp),
        onClick = channelClicked
    ) {
        ChannelLogo(
            modifier = Modifier.padding(8.dp),
            logo = channel.logo,
            name = channel.realName
        )
    }
}
