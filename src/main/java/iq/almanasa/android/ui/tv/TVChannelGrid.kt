/*
 * Lays out TV channels as a wrapping grid of tappable cards and can add an ad cell after one
 * chosen position. ChannelsGridList decides from the screen width whether the layout is wide. It
 * passes that flag to each ChannelCard so the card cells and the ad cell share one width. Taps on
 * a card send that channel back through onChannelClicked, and ad taps send an id string back
 * through onAdClicked.
 */
package iq.almanasa.android.ui.tv

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import iq.almanasa.android.R
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.ui.channel.ChannelCardSquare
import iq.almanasa.android.ui.channel.ChannelName
import iq.almanasa.android.ui.channel.RealChannelName
import iq.almanasa.android.ui.common.PremiumBadge
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.tv.ads.AdItem
import iq.almanasa.android.utils.custom_types.getLocalized

@Composable
fun ChannelCard(
    channel: TVChannels,
    onChannelClicked: (TVChannels) -> Unit,
    isWide: Boolean
) {
    // Cells take a quarter of the screen width when wide and half otherwise, so the FlowRow fits
    // four or two per line; for example, 900dp gives 225dp cells and 400dp gives 200dp cells.
    val cardWidth = if (isWide) LocalConfiguration.current.screenWidthDp.dp / 4
    else LocalConfiguration.current.screenWidthDp.dp / 2
    // size() makes the cell square, and the whole cell receives the click, not just the poster.
    Column(
        modifier = Modifier
            .size(cardWidth)
            .clickable { onChannelClicked(channel) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The poster area stays 160dp wide with a width-to-height ratio of 1.3, whatever the cell
        // size.
        ChannelCardSquare(
            Modifier
                .width(160.dp)
                .aspectRatio(1.3f),
        ) {
            Box {
                Image(
                    painter = rememberAsyncImagePainter(channel.poster),
                    contentDescription = stringResource(R.string.desc_poster),
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // The badge is drawn after the image in the Box, so it sits over the poster, inset
                // 6dp from the corner.
                if (channel.isPremium)
                    PremiumBadge(
                        Modifier
                            .padding(6.dp)
                    )
            }
        }
        Column(
            modifier = Modifier.width(140.dp),
            verticalArrangement = Arrangement.Top
        ) {
            ChannelName(name = channel.name.getLocalized())
            // The second text line shows the localized category under the channel name.
            RealChannelName(Modifier, channel.category.getLocalized(), false)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun ChannelsGridList(
    list: List<TVChannels>,
    showAd: Boolean,
    onChannelClicked: (TVChannels) -> Unit,
    onAdClicked: (id: String) -> Unit
) {
    // Only widths above 840dp count as wide, so exactly 840dp gets the two-per-line layout.
    val isWide = LocalConfiguration.current.screenWidthDp > 840
    val direction = LocalLayoutDirection.current

    // The grid gets the current layout direction again, and Arrangement.Start makes cells flow
    // from the leading edge in both LTR and RTL.
    CompositionLocalProvider(
        LocalLayoutDirection provides when (direction) {
            LayoutDirection.Ltr -> LayoutDirection.Ltr
            LayoutDirection.Rtl -> LayoutDirection.Rtl
        }
    ) {
        FlowRow(
            horizontalArrangement = Arrangement.Start,
            itemVerticalAlignment = Alignment.CenterVertically
        ) {
            list.forEachIndexed { index, item ->
                ChannelCard(item, { channel -> onChannelClicked(channel) }, isWide)
                // The ad is placed right after the card at AD_INDEX, so with index 0 it becomes
                // the second cell; an empty list never reaches this check and shows no ad.
                if (index == AD_INDEX && showAd)
                    with(LocalConfiguration.current) {
                        // The ad cell uses the same width rule as ChannelCard so it lines up with
                        // the cards, and its content sits inside 16dp of padding.
                        AdItem(
                            key = "71b1d6d7b0847b5b783407147a62fcfc",
                            modifier = Modifier
                                .width(if (isWide) screenWidthDp.dp / 4 else screenWidthDp.dp / 2)
                                .padding(16.dp),
                            onClick = onAdClicked
                        )
                    }
            }
        }
        // Adds 20dp of space below the grid.
        VerticalSpacer(20.dp)
    }
}

/**
 * Zero-based position of the card after which the ad appears.
 */
private const val AD_INDEX = 0
