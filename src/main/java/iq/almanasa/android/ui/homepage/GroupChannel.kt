/*
 * Renders a home-page group segment as a titled, horizontally scrolling row of channel cards.
 * HomeGroupSegment hands the segment's title to the HomeSegment builder, then fills its content
 * with one GroupChannel per channel. Each card's click is turned into a call to the caller's
 * callback with the tapped Channel.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import iq.almanasa.android.domain.model.Channel
import iq.almanasa.android.domain.model.HomeSegment
import iq.almanasa.android.domain.model.name
import iq.almanasa.android.domain.model.title
import iq.almanasa.android.ui.channel.ChannelCard
import iq.almanasa.android.ui.channel.ChannelNamesColumn
import iq.almanasa.android.ui.channel.drawGroupChannelTint
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.utils.getPaddingHotizontal

@Composable
fun GroupChannel(channel: Channel, channelClicked: () -> Unit) {
    // Padding is applied after the fixed width, so the aspect ratio acts on the inner width: 250 −
    // 2×8 = 234dp wide gives about 234 / 1.5564 ≈ 150dp tall.
    ChannelCard(
        modifier = Modifier
            .width(250.dp)
            .padding(horizontal = 8.dp)
            .aspectRatio(1.5564f),
        onClick = channelClicked
    ) {
        // Crop scaling fills the card without letterboxing. The real name doubles as the
        // accessibility description.
        Image(
            painter = rememberAsyncImagePainter(channel.image),
            contentDescription = channel.realName,
            modifier = Modifier.drawGroupChannelTint(),
            contentScale = ContentScale.Crop
        )

        ChannelNamesColumn(
            modifier = Modifier.fillMaxSize(),
            realName = channel.realName,
            name = channel.name,
            color = AlmanasaColors.White
        )
    }
}

@Composable
fun HomeGroupSegment(
    modifier: Modifier = Modifier,
    segment: HomeSegment.Group,
    channelClicked: (Channel) -> Unit
) {
    val title = segment.title

    HomeSegment(modifier) {
        this.setTitle(title)

        this.content {
            LazyRow(
                contentPadding = getPaddingHotizontal(6),
                modifier = Modifier.padding(bottom = 16.dp)
            ) {
                // Keying by id keeps each item's state tied to its channel when the list changes.
                // Compose requires these keys to be unique, so duplicate ids in segment.channels
                // would fail.
                items(
                    items = segment.channels,
                    key = { it.id }
                ) { channel ->
                    GroupChannel(
                        channel = channel,
                        channelClicked = {
                            channelClicked(channel)
                        }
                    )
                }
            }
        }
    }
}
