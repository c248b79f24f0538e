/*
 * Renders a home-page carousel section: a header row with the section title and a browse button,
 * then a snapping horizontal list of media cards. Callers configure it through two receiver
 * lambdas. The section-level data block fills a DefaultHomePageSliderScope. Each card builds its
 * own DefaultHomePageSliderItemScope, whose handlers forward to the section scope with that card's
 * media. A card stacks a poster with an optional rating badge above a row of title,
 * year-and-category text and a primary button, and a tap on the card and a tap on the button reach
 * separate handlers.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import iq.almanasa.android.R
import iq.almanasa.android.domain.collections.model.HomeCollections
import iq.almanasa.android.domain.media.model.CompactMedia
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.Rating
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.custom_types.getLocalized
import java.util.Locale

@Composable
fun HomePageSlider(
    slider: HomeCollections.ViewType.Slider,
    data: HomePageSliderScope.() -> Unit,
    onBrowseClick: (id: String, section: String) -> Unit
) {
    // remember has no keys here, so the data block runs only once while this call stays in
    // composition, and later changes to it are not applied.
    val scope = rememberSliderData(data)

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        VerticalSpacer(16.dp)

        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            HomeSegmentTitle(title = slider.data.title.getLocalized())

            // The weighted spacer takes the free width, pushing the browse button to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))

            val title = slider.data.title.getLocalized()
            // The browse callback gets the section id and the localized title, so the browse
            // target can show the same heading.
            BrowseButton(
                modifier = Modifier.padding(
                    horizontal = 15.dp
                ),
                onClick = {
                    onBrowseClick(slider.data.id, title)
                }
            )
        }

        VerticalSpacer(16.dp)

        // Each list item builds its own item scope; the section scope supplies the label and the
        // per-media handlers.
        SliderList(
            media = slider.data.compactMedia
        ) { media ->
            HomePageSliderItem(
                scope = this,
                media = media
            ) {
                // Unlike the click handlers, the label is read during composition.
                withPrimaryButtonText(scope.primaryButtonText())
                onPrimaryButtonClick {
                    // The scope is read at click time, not at composition. The primary button
                    // calls primaryButtonClick and the card sliderClick, each with this item's
                    // media; primaryButtonText sets only the label.
                    scope.primaryButtonClick().invoke(media)
                }
                onSliderClick {
                    scope.sliderClick().invoke(media)
                }
            }
        }
    }
}

@Composable
private fun HomePageSliderItem(
    scope: LazyItemScope,
    media: CompactMedia,
    content: HomePageSliderItemScope.() -> Unit
) {
    // The item scope is built during composition, so the getters below read handlers that content
    // has already set.
    val itemScope = rememberSliderItemData(content)
    // The card's own tap goes to sliderClick, while the primary button gets a separate handler, so
    // the two actions stay distinct.
    SliderContainer(
        scope = scope,
        onClick = itemScope.sliderClick()
    ) {
        SliderPosterSection(media = media)

        SliderBottomSection(
            media = media,
            onPrimaryClick = itemScope.primaryButtonClick(),
            primaryText = itemScope.primaryButtonText()
        )
    }
}

@Composable
private fun HomeSliderPoster(
    media: CompactMedia
) {
    // Coil loads the thumbnail asynchronously; FillWidth scales it to the box width, and the box's
    // 2:1 ratio crops any extra height.
    Image(
        painter = rememberAsyncImagePainter(model = media.thumbnail),
        contentDescription = stringResource(R.string.desc_poster, media.title),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
fun RatingBadge(
    modifier: Modifier = Modifier,
    rating: Double
) {
    // Double.toString prints the raw value, so 7.5 shows as "7.5" and 8.0 as "8.0".
    Card(
        modifier = modifier.wrapContentSize(align = Alignment.Center),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = AlmanasaColors.white
    ) {
        Row(
            modifier = Modifier
                .padding(4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            RatingLogo()

            Text(
                text = rating.toString(),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .align(Alignment.CenterVertically),
                color = AlmanasaColors.black,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )
        }
    }
}

@Composable
fun RatingLogo(
    modifier: Modifier = Modifier
) {
    Image(
        painter = rememberVectorPainter(AlmanasaTheme.icons.Rating),
        contentDescription = "Rating",
        modifier = modifier
    )
}

@Composable
private fun SliderBottomSection(
    media: CompactMedia,
    onPrimaryClick: () -> Unit,
    primaryText: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text column all width left after the button, so the button keeps
        // its natural size and long titles wrap or ellipsize instead.
        Column(modifier = Modifier.weight(1f)) {
            SliderItemTitle(title = media.title)
            SliderYearAndCategory(media = media)
        }

        SliderPrimaryButton(
            onClick = onPrimaryClick,
            text = primaryText
        )
    }
}

@Composable
private fun SliderContainer(
    scope: LazyItemScope,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // Modifier order matters. The outer 7dp padding sits outside the border and spaces
    // neighbouring cards. The clip comes after the border, so it rounds the background and the
    // click ripple. Clickable precedes the inner padding, so the padded area is tappable too. The
    // bottom inset comes from SliderBottomSection's vertical padding, since only top padding is
    // set here.
    Column(
        modifier = with(scope) {
            Modifier
                .padding(horizontal = 7.dp)
                .fillParentMaxWidth(0.89f)
        }
            .wrapContentHeight()
            .sliderBorder(AlmanasaTheme.colors.border)
            .clip(RoundedCornerShape(12.dp))
            .background(AlmanasaTheme.colors.surface)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp)
            .padding(
                top = 12.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

@Composable
private fun SliderItemTitle(
    title: MultiLangString
) {
    // At most two lines are shown, and any overflow ends in an ellipsis.
    Text(
        text = title.getLocalized(),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.5.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@OptIn(ExperimentalSnapperApi::class)
@Composable
private fun SliderList(
    modifier: Modifier = Modifier,
    media: List<CompactMedia>,
    content: @Composable LazyItemScope.(media: CompactMedia) -> Unit
) {
    // The same state instance must go to both LazyRow and the Snapper fling behavior, which reads
    // it to settle a fling on an item boundary.
    val state = rememberLazyListState()

    LazyRow(
        modifier = modifier,
        state = state,
        flingBehavior = rememberSnapperFlingBehavior(lazyListState = state),
    ) {
        // Items have no key, so each slot is identified by its position in the list.
        items(media) {
            content(it)
        }
    }
}

@Composable
private fun SliderPosterSection(media: CompactMedia) {
    // fillMaxWidth followed by aspectRatio(2f) makes the height half the width, so a 300dp-wide
    // poster is 150dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2f)
            .width(174.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(AlmanasaTheme.colors.background)
    ) {
        HomeSliderPoster(
            media = media
        )
        // The badge is drawn after the poster, so it sits on top at the top-start corner; with a
        // null rating no badge is drawn.
        media.rating?.let {
            RatingBadge(
                modifier = Modifier.padding(8.dp),
                rating = it
            )
        }
    }
}

@Composable
private fun SliderPrimaryButton(onClick: () -> Unit, text: String) {
    // A null elevation gives a flat button, and the start padding keeps it apart from the text
    // column.
    Button(
        onClick = onClick,
        modifier = Modifier.padding(start = 8.dp),
        elevation = null,
        shape = RoundedCornerShape(4.dp),
        contentPadding = PaddingValues(horizontal = 14.5.dp, vertical = 7.dp)
    ) {
        Text(
            text = text,
            color = AlmanasaColors.white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        )
    }
}

@Composable
private fun SliderYearAndCategory(media: CompactMedia) {
    // Only the first character is title-cased with the default locale, so "movie" becomes "Movie"
    // and matches the check below, while "MOVIE" stays "MOVIE" and is not translated.
    var category = media.titleType.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
    // Only "Movie" and "Series" map to string resources; any other type, such as "episode", is
    // shown as "Episode".
    if (category == "Movie") {
        category = stringResource(R.string.movie)
    }
    val formattedCategory = if (category == "Series") stringResource(R.string.series) else category

    // A fixed 16dp height matches the 16sp line height, so the row stays one line tall.
    Text(
        text = "${media.releaseDate.year} - $formattedCategory",
        modifier = Modifier.height(16.dp),
        color = AlmanasaTheme.colors.textSecondary,
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp
    )
}

@Composable
private fun rememberSliderData(data: HomePageSliderScope.() -> Unit): DefaultHomePageSliderScope {
    return remember {
        // apply runs the caller's block on the new scope, which is then returned as the concrete
        // default type.
        DefaultHomePageSliderScope().apply(data)
    }
}

@Composable
private fun rememberSliderItemData(content: HomePageSliderItemScope.() -> Unit): DefaultHomePageSliderItemScope {
    // Keyed on the content lambda, so a slot rebuilds its handlers when the media shown there
    // changes.
    return remember(content) { DefaultHomePageSliderItemScope().apply(content) }
}

private fun Modifier.sliderBorder(
    color: Color
): Modifier {
    // The border shape uses the same 12dp radius as the card's clip, so the outline follows the
    // rounded corners.
    return border(
        width = 1.dp,
        color = color,
        shape = RoundedCornerShape(12.dp)
    )
}

@Composable
fun BrowseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The 1dp minimum size replaces Material's default minimum button size, so the button shrinks
    // to its text plus the 10dp by 4dp padding.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, AlmanasaTheme.colors.lighterBorder),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = AlmanasaColors.transparent,
            contentColor = AlmanasaTheme.colors.onPrimary
        ),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp)
    ) {
        Text(
            text = "برؤء",
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 14.sp,
        )
    }
}
