/*
 * Shows a home-page segment as a horizontal, lazily built row of channel cards, each with an image
 * above two lines of names. HomeDetailedChannelsSegment gives the segment's title to HomeSegment
 * and feeds each SegmentChannel in the segment to DetailedChannel, along with a click callback
 * tied to that channel. DetailedChannel prefers the segment's own title and image and falls back
 * to the channel's values.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import iq.almanasa.android.domain.model.SegmentChannel
import iq.almanasa.android.domain.model.Channel
import iq.almanasa.android.domain.model.HomeSegment
import iq.almanasa.android.domain.model.getName
import iq.almanasa.android.domain.model.getTitle
import iq.almanasa.android.ui.channel.ChannelCard
import iq.almanasa.android.ui.channel.ChannelCroppedImage
import iq.almanasa.android.ui.channel.ChannelName
import iq.almanasa.android.ui.channel.RealChannelName
import iq.almanasa.android.utils.getPaddingHotizontal

@Composable
fun DetailedChannel(channel: SegmentChannel, channelClicked: () -> Unit) {


    // A null, empty or whitespace-only segment title falls back to realName; for example, a title
    // of "  " displays realName.
    val channelName =
        channel.segmentChannelTitle.takeIf { it.isNullOrBlank().not() } ?: channel.realName
    // The image follows the same rule: a blank segment image falls back to the channel's own
    // image.
    val image = channel.segmentChannelImage.takeIf { it.isNullOrBlank().not() } ?: channel.image
    // The click handler sits on the outer column, so a tap on the image or on any text line fires
    // channelClicked.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp, vertical = 0.dp)
            .clickable(
                onClick = channelClicked
            ),
        verticalArrangement = Arrangement.Bottom
    ) {
        // A width of 250dp with aspect ratio 1.7757 gives a card about 141dp tall.
        ChannelCard(
            Modifier
                .padding(bottom = 8.dp)
                .width(250.dp)
                .aspectRatio(1.7757f), 8.dp
        ) {
            ChannelCroppedImage(Modifier, image, channelName, false)
        }
        Column(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // With no segment title, this line repeats realName, which also appears in the row
            // below.
            ChannelName(channelName = channelName)
            Row(modifier = Modifier.padding(top = 4.dp), horizontalArrangement = Arrangement.Start) {
                RealChannelName(Modifier, channel.realName, false)
                Text(text = "  •  ")
                ChannelName(Modifier, channel.getName(), false)
            }
        }

    }
}

@Composable
fun HomeDetailedChannelsSegment(
    modifier: Modifier = Modifier,
    segment: HomeSegment.CustomList.Detailed,
    channelClicked: (Channel) -> Unit
) {
    val title = segment.getTitle()
    HomeSegment(modifier = modifier) {
        setTitle(title)
        content {
            LazyRow(
                modifier = Modifier.padding(bottom = 16.dp),
                contentPadding = getPaddingHotizontal(6)
            ) {
                // Lazy lists require unique keys, so two channels with the same id in one segment
                // fail at runtime.
                items(
                    segment.channels,
                    key = { it.id },
                    contentType = { null }) { channel ->

                    DetailedChannel(channel) {
                        // The SegmentChannel itself is passed as the Channel argument.
                        channelClicked(channel)
                    }
                }
            }
        }
    }
}
