/*
 * Builds the horizontal, snapping carousel of popular TV sliders, with one ad card optionally
 * inserted. TVMainSlider asks a keyed AdsViewModel for ads once and watches its ads state. It then
 * lays out a LazyRow in which each TVSlider becomes a TVPageSliderItem. The ad card follows the
 * slider at AD_INDEX, but only after the ads state turns non-null. Taps on a slider card or its
 * button go to onSliderClick, while ad taps go to onAdClicked with a channel id.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import iq.almanasa.android.R
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.ui.common.PremiumBadge
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.tv.ads.AdItem
import iq.almanasa.android.ui.tv.ads.AdsViewModel
import iq.almanasa.android.utils.disableSplitMotionEvents
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.custom_types.MultiLangString

@Composable
private fun SliderAdItem(adId: String, adsViewModel: AdsViewModel, onAdClicked: (channelId: String) -> Unit) {

    AdItem(
        modifier = Modifier
            .width(320.dp)
            .height(238.dp)
            .padding(12.dp),
        key = adId, viewModel = adsViewModel, onClick = onAdClicked
    )
}

@Composable
private fun SliderCategory(title: MultiLangString) {
    Text(
        text = title.getLocalized(),
        color = AlmanasaTheme.colors.textSecondary,
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        modifier = Modifier.height(16.dp)
    )
}

@Composable
private fun SliderItemTitle(title: MultiLangString) {
    Text(
        text = title.getLocalized(),
        fontWeight = FontWeight.Bold,
        fontSize = 15.sp,
        letterSpacing = 0.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )

}

@Composable
fun SliderPrimaryButton(
    onClick: () -> Unit,
    primaryButtonText: String
) {
    Button(
        shape = RoundedCornerShape(4.dp),
        onClick = onClick,
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 0.dp)
    ) {
        Text(
            text = primaryButtonText,
            fontWeight = FontWeight.Medium,
            fontSize = 12.sp,
            maxLines = 1,
            color = AlmanasaColors.white
        )
    }
}

@OptIn(ExperimentalSnapperApi::class)
@Composable
fun TVMainSlider(
    list: List<TVSlider>,
    onSliderClick: (slider: TVSlider) -> Unit,
    onAdClicked: (channelId: String) -> Unit
) {
    // Keyed on list, so the remembered value is replaced whenever a different list instance is
    // passed in.
    val sliders = remember(list) { list }

    Column(verticalArrangement = Arrangement.Top) {
        VerticalSpacer(2.dp)
        TVSegmentTitle(
            title = stringResource(R.string.txt_tv_popular)
        )
        VerticalSpacer(16.dp)

        val adId = "YOUR_EPOM_PLACEMENT_KEY"
        // Keying the view model by adId gives this placement its own AdsViewModel instance within
        // the current view model store owner. SliderAdItem below shares that instance.
        val adsViewModel: AdsViewModel = hiltViewModel(key = adId)
        // Reading the state here recomposes TVMainSlider when ads arrive, and that recomposition
        // is what inserts the ad item into the row.
        val isAdPopulated = adsViewModel.ads.collectAsState().value != null

        // Keyed on Unit, so the request runs once when this composable enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            adsViewModel.getEpomAds(adId)
        }

        val lazyListState = rememberLazyListState()

        // The Snapper fling behavior makes flings settle with an item aligned rather than stopping
        // partway between items.
        LazyRow(
            state = lazyListState,
            modifier = Modifier
                .disableSplitMotionEvents()
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            flingBehavior = rememberSnapperFlingBehavior(lazyListState),
        ) {
            // Each slider becomes its own lazy item. With AD_INDEX 0 and three sliders, the row is
            // slider 0, ad, slider 1, slider 2. An empty list yields no items, so the ad never
            // appears.
            sliders.forEachIndexed { index, item ->
                item {
                    TVPageSliderItem(
                        slider = item,
                        modifier = Modifier.fillParentMaxWidth(0.85f),
                        onSliderClick = onSliderClick
                    )
                }
                // The ad is placed right after the slider at AD_INDEX once ads are loaded
                if (index == AD_INDEX && isAdPopulated) {
                    item {
                        SliderAdItem(
                            adId = adId,
                            adsViewModel = adsViewModel,
                            onAdClicked = onAdClicked
                        )
                    }
                }
            }
        }
    }
}

/**
 * Index of the slider that the ad follows. An index at or beyond the list size means no ad is
 * shown.
 */
private const val AD_INDEX = 0

@Composable
private fun TVPageSliderItem(
    slider: TVSlider,
    modifier: Modifier,
    onSliderClick: (slider: TVSlider) -> Unit
) {
    val buttonText = stringResource(id = R.string.txt_stream_now)

    // The caller's modifier comes first, so fillParentMaxWidth(0.85f) fixes the width constraints,
    // and the later width(320.dp) is held to that 85% share. The border sits on the outer edge,
    // and the 12 dp padding leaves a gap between the border and the surface background. The
    // clickable area covers only the padded inner surface.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .width(320.dp)
            .sliderBorder(AlmanasaTheme.colors.border)
            .padding(12.dp)
            .background(AlmanasaTheme.colors.surface)
            .clickable { onSliderClick.invoke(slider) }
            .padding(10.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Box {
            Image(
                painter = rememberAsyncImagePainter(model = slider.poster),
                contentDescription = stringResource(
                    id = R.string.desc_poster,
                    slider.name.getLocalized()
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(162.dp)
                    .padding(6.dp),
                contentScale = ContentScale.FillWidth
            )
            // isPremium is nullable, so only an explicit true shows the badge. Box stacks its
            // children, which draws the badge over the poster's top start corner.
            if (slider.isPremium == true) {
                PremiumBadge(modifier = Modifier.padding(10.dp))
            }
        }
        VerticalSpacer(8.dp)
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(verticalArrangement = Arrangement.Top) {
                SliderItemTitle(slider.name)
            }

            Column(verticalArrangement = Arrangement.Top) {
                // The button repeats the card's click action, so both report the same slider.
                SliderPrimaryButton(
                    onClick = { onSliderClick.invoke(slider) },
                    primaryButtonText = buttonText
                )
            }
        }
    }
}

@Composable
fun TVSegmentTitle(
    modifier: Modifier = Modifier,
    title: String,
    ) {
    Text(
        modifier = modifier.padding(horizontal = 20.dp),
        text = title,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AlmanasaTheme.type.styles.h6
    )
}

/**
 * Appends a 1 dp outline with 12 dp rounded corners to the existing modifier chain.
 */
private fun Modifier.sliderBorder(color: Color) = this.then(
    Modifier.border(
        width = 1.dp,
        color = color,
        shape = RoundedCornerShape(12.dp)
    )
)
