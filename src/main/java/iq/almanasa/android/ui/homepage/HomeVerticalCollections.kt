/*
 * Renders a home-page segment of media collections in a vertical list: a title, one row per
 * collection that fades in, and an explore-more/collapse button when more than three collections
 * arrive. HomeVerticalCollections passes the segment data to CollectionsList. CollectionsList
 * builds a VerticalCollectionsScope through CollectionListContainer and draws the rows from that
 * scope's listState rather than from the raw list. The scope is remembered once per call site, so
 * the rows and the button's collapsed flag read from the same object. Each row shows a poster
 * strip, an item-count badge and a total duration, and tapping a row reports the collection id and
 * its localized title to the caller.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import iq.almanasa.android.R
import iq.almanasa.android.domain.collections.model.HomeCollections
import iq.almanasa.android.domain.collections.model.mediaCollection.CompactMediaCollection
import iq.almanasa.android.ui.common.HorizontalSpacer
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.common.plural
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.custom_types.getLocalized
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun HomeVerticalCollections(
    collections: HomeCollections.ViewType.VerticalCollectionsList,
    collectionClicked: (collectionID: String, collectionName: String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(48.dp)
        HomeSegmentTitle(title = collections.title.getLocalized())
        VerticalSpacer(16.dp)
        CollectionsList(collections.data, collectionClicked)
    }
}

@Composable
fun CollectionsList(
    initialList: List<CompactMediaCollection>,
    collectionClicked: (collectionID: String, collectionName: String) -> Unit
) {
    CollectionListContainer(initialList) {
        // Rows come from the scope's listState, not from initialList, so which collections appear
        // is decided by the scope; initialList only seeds it.
        listState.forEach { mediaCollection ->
            val title = mediaCollection.title.getLocalized()
            // The title is localized once per row and passed with the id, so the click handler
            // reports the same text the row displays.
            HomeCollectionItem(mediaCollection) {
                collectionClicked(mediaCollection.id, title)
            }
            VerticalSpacer(16.dp)
        }
        // This checks the size of the incoming list, not of listState, so with four or more
        // collections the button stays visible in both the collapsed and the expanded state.
        if (initialList.size > 3) {
            ExploreMoreCollectionsButton()
        }
    }
}

@Composable
fun CollectionListContainer(
    initialList: List<CompactMediaCollection>,
    create: @Composable VerticalCollectionsScope.() -> Unit
) {
    // remember has no keys here, so the scope is built from the first initialList only; a
    // different list later passed to the same call site does not reach it.
    val scope = rememberCollectionListScope(initialList)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        scope.create()
    }
}

@Composable
fun HomeCollectionItem(
    collection: CompactMediaCollection,
    clicked: () -> Unit
) {
    // The state starts hidden and the LaunchedEffect flips it to visible after the first
    // composition, so each new row fades in over 500 ms. A new collection object relaunches the
    // effect, but the state is already true, so the row does not animate again.
    val visibleState = remember {
        MutableTransitionState(false)
    }
    LaunchedEffect(collection) {
        visibleState.targetState = true
    }
    AnimatedVisibility(
        visibleState = visibleState,
        enter = fadeIn(animationSpec = tween(500)),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    clicked()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            HorizontalSpacer(20.dp)
            HomeCollectionPosters(collection.initialMediaThumbnails)
            HorizontalSpacer(15.5.dp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CollectionTitle(collection.title.getLocalized())
                VerticalSpacer(6.dp)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ItemsCountBadge(collection.videosCount)
                    HorizontalSpacer(7.dp)
                    // The duration is given as whole seconds plus a nanosecond remainder, and both
                    // are added so sub-second precision is kept; for example, 90 s and 500000000
                    // ns give 1m 30.5s.
                    val javaDuration = collection.duration
                    CollectionDuration(
                        javaDuration.seconds.toDuration(DurationUnit.SECONDS) +
                            javaDuration.nano.toDuration(DurationUnit.NANOSECONDS)
                    )
                }
            }
        }
    }
}

@Composable
fun HomeCollectionPosters(list: List<String>) {
    val thumbnailsTake = 3
    // A keyless remember keeps the first three URLs taken at first composition, even if a
    // different list is passed later.
    val mediaList = remember {
        list.take(thumbnailsTake)
    }
    val aspectRatio = remember { 1.4768f }
    val rowHeight = remember { 108 }
    // The row width is shared equally between the shown thumbnails
    val thumbnailWidth = (rowHeight * aspectRatio) / mediaList.size
    // With a 108 dp height and a ratio of 1.4768, the strip is about 159.5 dp wide, so three
    // thumbnails get about 53.2 dp each and a single thumbnail fills the strip.
    Row(
        modifier = Modifier
            .background(AlmanasaTheme.colors.surface)
            .height(
                rowHeight.dp
            )
            .aspectRatio(aspectRatio)
            .clip(RoundedCornerShape(6.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        mediaList.forEach {
            // Each URL gets its own painter, which loads asynchronously and is cropped to fill its
            // slot.
            val painter = rememberAsyncImagePainter(model = it)
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .width(thumbnailWidth.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
fun VerticalCollectionsScope.ExploreMoreCollectionsButton() {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)
        .padding(bottom = 16.dp)
    val colors =
        ButtonDefaults.buttonColors(backgroundColor = AlmanasaColors.Arsenic)
    // collapsed and collapseOrExpandClicked belong to the receiver scope, so the click toggles the
    // same state that decides which rows listState yields.
    Button(
        onClick = {
            collapseOrExpandClicked()
        },
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        colors = colors,
        contentPadding = PaddingValues(vertical = 13.dp)
    ) {
        val title = if (collapsed) {
            stringResource(id = R.string.txt_explore_more_collections)
        } else {
            stringResource(id = R.string.txt_collapse)
        }
        Text(
            text = title,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.41).sp,
            lineHeight = 20.sp
        )
    }
}

@Composable
fun CollectionTitle(title: String) {
    Text(
        text = title,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 20.sp
    )
}

@Composable
fun ItemsCountBadge(count: Int) {
    // A zero count draws no badge, and the row continues straight to the spacer and duration.
    if (count == 0) return
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(AlmanasaTheme.colors.surface)
            .padding(horizontal = 4.dp, vertical = 2.dp)
    ) {
        // count serves as both the plural quantity and the format argument, so the grammatical
        // form and the displayed number always agree.
        val txt =
            plural(iq.almanasa.android.R.plurals.items_count, count, count)
        Text(
            text = txt,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 14.sp
        )
    }
}

@Composable
fun CollectionDuration(duration: Duration) {
    // A zero duration renders nothing, mirroring the empty badge case.
    if (duration == Duration.ZERO) return
    // Only a duration strictly over 60 whole minutes switches to hours, truncated: 60 min shows 60
    // minutes, 61 min shows 1 hour and 150 min shows 2 hours. A nonzero duration under one minute
    // shows 0 minutes.
    val durationTxt = if (duration.inWholeMinutes > 60) {
        plural(
            iq.almanasa.android.R.plurals.duration_hours,
            duration.inWholeHours.toInt(),
            duration.inWholeHours.toInt()
        )
    } else {
        plural(
            iq.almanasa.android.R.plurals.duration_minutes,
            duration.inWholeMinutes.toInt(),
            duration.inWholeMinutes.toInt()
        )
    }
    Text(
        text = durationTxt,
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp
    )
}

@Composable
fun rememberCollectionListScope(initialList: List<CompactMediaCollection>): VerticalCollectionsScope =
    remember {
        // The same scope instance is returned on every recomposition, which is what lets the
        // button's toggle persist and stay shared with the row list.
        VerticalCollectionsScope(initialList)
    }
