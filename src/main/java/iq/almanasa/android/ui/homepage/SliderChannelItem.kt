/*
 * Builds the home page's horizontal slider cards with Jetpack Compose. sliderItems adds one keyed
 * lazy-list item per channel of a Slider segment, and each item is a Card that layers a darkened
 * poster image under a column with the channel logo at the top and a play icon beside the channel
 * name at the bottom. The card is 85% of the list's width, its height follows a fixed aspect
 * ratio, and the caller's normalPosition function shrinks it when it is drawn. Tapping a card
 * passes its channel to the caller's click callback.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import iq.almanasa.android.R
import iq.almanasa.android.domain.model.Channel
import iq.almanasa.android.domain.model.HomeSegment
import iq.almanasa.android.domain.model.SegmentChannel
import iq.almanasa.android.ui.channel.ChannelLogo
import iq.almanasa.android.ui.common.HorizontalSpacer
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme

@Composable
fun SliderChannelName(realName: String) {
    Text(
        realName,
        style = AlmanasaTheme.type.styles.h6,
        color = AlmanasaColors.white
    )
}

@Composable
fun ChannelNameAndPlayButton(realName: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlayButton()
        HorizontalSpacer(8.dp)
        SliderChannelName(realName)
    }
}

@Composable
fun PlayButton() {
    return Image(
        painter = painterResource(id = R.drawable.ic_play_button),
        contentDescription = "",
        modifier = Modifier.height(32.dp),
    )
}

@Composable
fun SliderPoster(
    item: SegmentChannel
) {
    // Coil loads the poster asynchronously from segmentChannelImage and crops it to fill the card.
    // Multiplying by black at 20% alpha darkens the image slightly under the white overlay text.
    Image(
        painter = rememberAsyncImagePainter(item.segmentChannelImage),
        contentDescription = item.realName,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize(),
        colorFilter = ColorFilter.tint(
            AlmanasaColors.black.copy(alpha = .2f),
            BlendMode.Multiply
        )
    )
}

@Composable
fun SliderTextAndIcons(
    item: SegmentChannel
) {
    // SpaceBetween pushes the logo to the top edge and the name row to the bottom edge, each inset
    // 24dp from the card border.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 24.dp,
                top = 24.dp,
                end = 24.dp,
                bottom = 24.dp
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        ChannelLogo(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            url = item.logo,
            title = item.realName
        )
        ChannelNameAndPlayButton(item.realName)
    }
}

@Composable
fun LazyItemScope.SliderChannelItem(
    item: SegmentChannel,
    channelClicked: (SegmentChannel) -> Unit,
    normalPosition: (SegmentChannel) -> Float
) {
    // The Card stacks its children, so SliderPoster is drawn first and SliderTextAndIcons is drawn
    // over it.
    Card(
        onClick = { channelClicked.invoke(item) },
        modifier = Modifier
            .fillParentMaxWidth(0.85f)
            .graphicsLayer {
                // Scales the card down according to its normalized position
                val scale = 1f - normalPosition(item) * 0.008f
                scaleX = scale
                scaleY = scale
            }
            .aspectRatio(1.555f),
        shape = MaterialTheme.shapes.medium.copy(CornerSize(12.dp))
    ) {
        SliderPoster(item)
        SliderTextAndIcons(item)
    }
}

fun LazyListScope.sliderItems(
    sliderChannels: HomeSegment.Slider,
    normalPosition: (Channel) -> Float,
    channelClicked: (Channel) -> Unit
) {
    // Items are keyed by channel id so each card keeps its state when the list changes. LazyList
    // requires these keys to be unique.
    itemsIndexed(
        sliderChannels.channels,
        key = { _, item -> item.id }
    ) { _, sliderChannel ->
        SliderChannelItem(sliderChannel, channelClicked, normalPosition)
    }
}
