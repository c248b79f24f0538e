/*
 * Shows a slider segment's channels in a horizontal row that snaps on fling, and when there are
 * more than two channels it scrolls the row toward its centre once. A single list state links the
 * row, the snapping fling, the per-channel position lookup and the centring scroll.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import iq.almanasa.android.domain.model.Channel
import iq.almanasa.android.domain.model.HomeSegment
import iq.almanasa.android.utils.normalizedItemPosition
import iq.almanasa.android.utils.scrollToCenter
import kotlin.math.abs

@OptIn(ExperimentalSnapperApi::class)
@Composable
internal fun HomeSliderSegment(
    modifier: Modifier = Modifier,
    sliderItems: HomeSegment.Slider,
    channelClicked: (Channel) -> Unit
) {
    // This one state is read by the fling behaviour, the position lambda and scrollToCenter, so
    // they all act on the same row.
    val lazyListState = rememberLazyListState()
    val density = LocalDensity.current
    val windowConfiguration = LocalConfiguration.current
    LazyRow(
        modifier = modifier
            .padding(top = 12.dp, bottom = 16.dp)
            .fillMaxWidth(),
        state = lazyListState,
        flingBehavior = rememberSnapperFlingBehavior(lazyListState = lazyListState)
    ) {
        // The lambda reads the live layout info and drops the sign, so positions on either side of
        // the reference point give the same value.
        sliderItems(
            sliderItems,
            { channel -> abs(lazyListState.layoutInfo.normalizedItemPosition(channel.id)) },
            channelClicked
        )
    }

    // Truncated to whole dp, so a 400 dp wide screen gives 340.
    val maxItemWidth = (windowConfiguration.screenWidthDp * 0.85f).toInt()
    if (sliderItems.channels.size > 2)
        // The key never changes, so recomposition does not restart the scroll; it runs again only
        // if this composable leaves composition and comes back.
        LaunchedEffect(key1 = "ScrollToCenter") {
            scrollToCenter(
                lazyListState,
                sliderItems.channels.size,
                density,
                windowConfiguration,
                maxItemWidth
            )
        }
}
