/*
 * Lays out a staggered home segment: the first channel fills the left half as a tall card, the
 * next two are stacked in the right half, and every later channel goes into rows of two half-width
 * cards. HomeStaggeredChannels wraps everything in a titled HomeSegment, calls FirstThreeChannels
 * for the top block, then emits one NormalChannelsRow per chunk of the remaining channels. The
 * click callback is passed down unchanged, so each card reports its own channel. Both card kinds
 * show the segment-specific title and image, falling back to the channel's real name and image
 * when those are blank.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import iq.almanasa.android.domain.model.Channel
import iq.almanasa.android.domain.model.HomeSegment
import iq.almanasa.android.domain.model.SegmentChannel
import iq.almanasa.android.domain.model.name
import iq.almanasa.android.domain.model.title
import iq.almanasa.android.ui.channel.ChannelCard
import iq.almanasa.android.ui.channel.ChannelCroppedImage
import iq.almanasa.android.ui.channel.ChannelNamesColumn
import iq.almanasa.android.ui.theme.AlmanasaColors

@Composable
fun FirstThreeChannels(
    segment: HomeSegment.CustomList.Staggered,
    channelClicked: (channel: Channel) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With an empty list no long card is drawn, but the right column still takes its half of
        // the width.
        segment.channels.firstOrNull()?.let {
            LongChannel(
                channel = it,
                onClick = { channelClicked(it) },
                modifier = Modifier.weight(0.5f)
            )
        }
        // The second and third channels are stacked beside the first, long one
        val channels = segment.channels.drop(1).take(2)
        // Called inside the Row because it is a RowScope extension that needs weight; with only
        // one channel it receives an empty list and draws nothing.
        SecondAndThirdChannels(
            channels = channels,
            channelClicked = channelClicked
        )
    }
}

@Composable
fun HomeStaggeredChannels(
    modifier: Modifier = Modifier,
    segment: HomeSegment.CustomList.Staggered,
    channelClicked: (channel: Channel) -> Unit
) {
    val segmentTitle = segment.title
    HomeSegment(modifier = modifier) {
        title = segmentTitle
        content {
            FirstThreeChannels(segment, channelClicked)
            // Worked example: with 8 channels, drop(3) leaves channels 4 to 8, and chunked(2)
            // gives [4,5], [6,7], [8]. The last row holds one card at weight 0.5, so it covers
            // only the start half.
            segment.channels.drop(3)
                .chunked(2)
                .forEach { channelRowPair ->
                    NormalChannelsRow(
                        channelRowPair = channelRowPair,
                        channelClicked = channelClicked
                    )
                }
        }
    }
}

@Composable
private fun LongChannel(
    modifier: Modifier = Modifier,
    channel: SegmentChannel,
    onClick: () -> Unit
) {
    // ifBlank also treats whitespace-only titles and images as missing, so the real name and image
    // are used instead.
    val channelTitle = channel.segmentChannelTitle.ifBlank { channel.realName }
    val channelImage = channel.segmentChannelImage.ifBlank { channel.image }
    ChannelCard(
        onClick = onClick,
        modifier = modifier
            .height(232.dp)
            .padding(horizontal = 6.dp),
        content = {
            ChannelCroppedImage(
                image = channelImage,
                title = channelTitle,
                modifier = Modifier.fillMaxSize()
            )
            ChannelNamesColumn(
                currentItem = channelTitle,
                subTitle = channel.name,
                modifier = Modifier.fillMaxSize(),
                contentColor = AlmanasaColors.white
            )
        }
    )
}

@Composable
private fun NormalChannel(
    modifier: Modifier = Modifier,
    channel: SegmentChannel,
    onClick: () -> Unit
) {
    // Same fallback as LongChannel, written with takeIf: any blank string is replaced.
    val channelTitle = channel.segmentChannelTitle.takeIf { it.isNotBlank() } ?: channel.realName
    val channelImage = channel.segmentChannelImage.takeIf { it.isNotBlank() } ?: channel.image
    ChannelCard(
        onClick = onClick,
        modifier = modifier
            .padding(start = 6.dp, end = 6.dp, bottom = 12.dp)
            .height(110.dp),
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomStart) {
                // No size modifier is passed here, so unless the image fills the card by itself,
                // the Box places it at the bottom-start corner.
                ChannelCroppedImage(
                    image = channelImage,
                    title = channelTitle
                )
                ChannelNamesColumn(
                    currentItem = channelTitle,
                    subTitle = channel.name,
                    modifier = Modifier.fillMaxSize(),
                    contentColor = AlmanasaColors.white
                )
            }
        }
    )
}


@Composable
fun NormalChannelsRow(
    channelRowPair: List<SegmentChannel>,
    channelClicked: (channel: SegmentChannel) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each card gets weight 0.5, so a one-item chunk still takes half the width instead of
        // stretching across the row.
        channelRowPair.forEach {
            NormalChannel(
                channel = it,
                onClick = { channelClicked(it) },
                modifier = Modifier.weight(0.5f)
            )
        }
    }
}

@Composable
fun RowScope.SecondAndThirdChannels(
    channels: List<SegmentChannel>,
    channelClicked: (channel: SegmentChannel) -> Unit
) {
    Column(
        modifier = Modifier.weight(0.5f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        channels.forEach { channel ->
            NormalChannel(
                channel = channel,
                onClick = { channelClicked(channel) }
            )
        }
    }
}
