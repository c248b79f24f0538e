/*
 * Renders one home-page segment: a title row with a see-more button, then a horizontally scrolling
 * row with one media card per entry in the collection's compactMedia. A card click passes that
 * card's media to mediaClicked, and the see-more button calls seeMoreClicked.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import iq.almanasa.android.domain.collections.model.mediaCollection.ExpandedMediaCollection
import iq.almanasa.android.domain.media.model.CompactMedia
import iq.almanasa.android.ui.common.HorizontalSpacer
import iq.almanasa.android.ui.common.MediaCard
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.utils.custom_types.getLocalized

@Composable
fun HomeHorizontalList(
    horizontalList: ExpandedMediaCollection,
    mediaClicked : (CompactMedia) -> Unit,
    seeMoreClicked : () -> Unit,
    navController: NavController,
) {


    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {

        VerticalSpacer(48.dp)
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,

        ) {
            // The weight with fill = false lets a long title shrink so the button stays on screen,
            // while a short title keeps its natural width.
            HomeSegmentTitle(
                Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.CenterVertically),
                horizontalList.title.getLocalized()
            )

            // The button sits on the row's bottom edge while the title is centered vertically.
            SeeMoreButton(
                Modifier.align(Alignment.Bottom),
                seeMoreClicked
            )

            // This trailing 20dp gap matches the list's leading spacer, so the title row and the
            // cards share the same side margin.
            HorizontalSpacer(20.dp)

        }

        VerticalSpacer(height = 16.dp)

        LazyRow() {

            // The leading gap is a list item, so it scrolls away with the cards instead of fixing
            // an inset.
            item {
                HorizontalSpacer(width = 20.dp)
            }

            // Each card gets 16dp of end padding. An empty compactMedia leaves only the leading
            // spacer.
            items(items = horizontalList.compactMedia) {media ->

                MediaCard(
                    Modifier
                        .padding(end = 16.dp), media){
                    // Each card reports its own media to the caller.
                    mediaClicked(media)
                }

            }
        }
    }
}
