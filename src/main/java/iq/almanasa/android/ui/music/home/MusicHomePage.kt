/*
 * Builds the music home screen in Jetpack Compose. MusicHomePage stacks a focused search bar above
 * one vertically scrolling LazyColumn, and the list's items are the smaller composables below, in
 * a fixed order. The entries show fixed sample text and a bundled cover drawable, and only the
 * search bar is given the ExploreViewModel. The single NavController parameter flows into the
 * click lambdas of album, track and category entries, mostly toward the "music_category_see_more"
 * route. It also flows into GenresHeader, GenreItem, ExplorePlaylistsItem and
 * OpenAlbumDetailAction, which take it first and then produce item content or a callback. Several
 * helpers are LazyItemScope extensions, so they can only be placed inside a lazy list item, and
 * they size themselves against that list's viewport through fillParentMaxWidth.
 */
package iq.almanasa.android.ui.music.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ButtonDefaults as MaterialButtonDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import iq.almanasa.android.R
import iq.almanasa.android.ui.explore.ExploreViewModel
import iq.almanasa.android.ui.explore.SearchBar
import iq.almanasa.android.ui.homepage.SeeMoreButton
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme

/**
 * Screen entry point: a search bar that stays put, then a scrolling list of sections, each built
 * from one item or items call in the order written here.
 */
@Composable
fun MusicHomePage(navController: NavController) {
    // hiltViewModel resolves the ViewModel from the current ViewModelStoreOwner, so recompositions
    // get the same instance while that owner lives.
    val model: ExploreViewModel = hiltViewModel()

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // The search bar sits outside the LazyColumn, so it stays fixed at the top while the list
        // scrolls beneath it.
        SearchBar(focused = true, viewModel = model, onSearch = {})
        // The padding sits on the LazyColumn's own modifier, so every item is inset by 15dp on
        // each side. Items that call fillParentMaxWidth measure against that inset width.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp)
                .padding(vertical = 10.dp)
        ) {
            item {
                // Station buttons
                Row(modifier = Modifier.fillMaxWidth().height(50.dp)) {
                    // The buttons carry no weight, so each is only as wide as its label; the 5dp
                    // Spacers are the only gaps between them.
                    BorderButton(content = { Text("RNB", style = AlmanasaTheme.type.h5) }, onClick = {})
                    Spacer(modifier = Modifier.width(5.dp))
                    BorderButton(content = { Text("Rock", style = AlmanasaTheme.type.h5) }, onClick = {})
                    Spacer(modifier = Modifier.width(5.dp))
                    BorderButton(content = { Text("Pop", style = AlmanasaTheme.type.h5) }, onClick = {})
                }
            }
            item { MusicPlayButton(onClick = {}) }
            item { MusicGenre(onClick = {}) }
            item { MusicPick() }
            // GenresHeader(navController) yields a function that is then invoked with this item's
            // LazyItemScope; GenreItem below works the same way but also receives the item index,
            // 0 and then 1.
            item { GenresHeader(navController)(this) }
            items(2) { GenreItem(navController)(this, it) }

            item { SeeAllButton(onClick = {}) }
            // The action built from navController passes through MusicCategoryRow to every
            // MusicCategory card, where it becomes the click handler of the card's image.
            item { MusicCategoryRow(onAlbumClick = OpenAlbumDetailAction(navController)) }

            // The title's weight(1f) takes all width that SeeAllButton leaves, pinning the button
            // to the right edge; the same header pattern repeats for the sections further down.
            item {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Frequently Played",
                        color = Color.White,
                        style = AlmanasaTheme.type.h1.copy(fontSize = 22.sp),
                        modifier = Modifier.weight(1f)
                    )
                    SeeAllButton(onClick = {})
                }
            }
            // AlbumItem applies this clickable before its own fillMaxWidth and padding, so the
            // whole card, including its 10dp end padding, is the tap target.
            items(3) {
                AlbumItem(
                    modifier = Modifier.clickable(onClick = { navController.navigate("music_category_see_more") })
                )
            }

            // MusicCategoryRow begins with its own SpaceBeforeHeader, so this item plus that one
            // leave 40dp above the next "Trending" title.
            item { SpaceBeforeHeader() }
            // The trailing lambda binds to onAlbumClick, so tapping any card image in this row
            // navigates to the see-more route.
            item { MusicCategoryRow { navController.navigate("music_category_see_more") } }
            // Because clickable comes before padding, the tappable area of each track line
            // includes the 10dp above and below its text.
            items(3) {
                Text(
                    "Dua Lipa - Don't start now",
                    color = Color.White,
                    modifier = Modifier.clickable(onClick = { navController.navigate("music_category_see_more") }).padding(top = 10.dp, bottom = 10.dp)
                )
            }

            item {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Recently Played",
                        color = Color.White,
                        style = AlmanasaTheme.type.h1.copy(fontSize = 22.sp),
                        modifier = Modifier.weight(1f)
                    )
                    SeeAllButton(onClick = {})
                }
            }
            item { SpaceBeforeHeader() }
            // PlaylistItem needs the LazyItemScope receiver that items supplies, because it sizes
            // its cover with fillParentMaxWidth.
            items(3) { PlaylistItem() }

            item {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Listen Again",
                        color = Color.White,
                        style = AlmanasaTheme.type.h1.copy(fontSize = 22.sp),
                        modifier = Modifier.weight(1f)
                    )
                    SeeAllButton(onClick = {})
                }
            }
            item {
                // With highlightPriceTag false, no SeeMoreButton is drawn and the "Trending" title
                // spans the full row.
                MusicCategoryRow(highlightPriceTag = false) {
                    navController.navigate("music_category_see_more")
                }
            }

            item { ExplorePlaylistsItem(navController)(this) }
        }
    }
}

/**
 * The cover takes half of the list's width, and the end padding is applied inside that half. For
 * example, a 330dp list gives a 165dp slot, of which 155dp is image and 10dp is the gap before the
 * text column.
 */
@Composable
fun LazyItemScope.PlaylistItem() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(R.drawable.test_music_cover),
            contentDescription = null,
            modifier = Modifier.fillParentMaxWidth(fraction = .5f).padding(end = 10.dp)
        )

        Column(verticalArrangement = Arrangement.Top) {
            Text(
                "DANCE Top 2023",
                color = Color.White,
                style = AlmanasaTheme.type.bodyLarge.bold
            )
            Text("37 songs", color = Color.White, style = AlmanasaTheme.type.bodySmall.bold)
            Text(
                "Total runtime: 3 hours",
                color = AlmanasaTheme.colors.lighterBorder,
                style = AlmanasaTheme.type.bodySmall.regular
            )
        }
    }
}

/**
 * A Material 3 Button with the outlined shape, a fixed dark fill, white content and a 2dp border.
 * The caller supplies the label through content, which is rendered inside the button's row.
 */
@Composable
fun BorderButton(modifier: Modifier = Modifier, content: @Composable () -> Unit, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = ButtonDefaults.outlinedShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFF1E2128),
            contentColor = Color.White
        ),
        border = BorderStroke(
            width = 2.dp,
            color = Color(0xFF383A48)
        )
    ) {
        content()
    }
}

/**
 * Album card: a square cover above a row with two text lines on the left and a ListenNowButton on
 * the right. Any caller modifier is applied first, so click handling covers the entire card.
 */
@Composable
fun AlbumItem(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = 10.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Image
        Image(
            painter = painterResource(id = R.drawable.test_music_cover),
            contentDescription = null,
            modifier = Modifier.aspectRatio(1f)
        )

        // The weighted Spacer absorbs all free width, pushing ListenNowButton to the right end of
        // the row whatever the text lengths.
        Row (
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    "30 Seconds to Mars",
                    color = Color.White,
                )

                Text(
                    "2020 Alternative",
                    color = Color.White,
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // Button
            ListenNowButton(onClick = {})
        }
    }
}

/**
 * Only the container colour is overridden, so the label's white comes from the Text itself rather
 * than from the button's content colour.
 */
@Composable
fun ListenNowButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(color = 0xFF68B7C9),
        )
    ) {
        Text(
            text = "Listen now",
            color = Color.White,
            style = AlmanasaTheme.type.h5
        )
    }
}


/**
 * Fills the enclosing lazy list's width, so it can only be called inside a lazy list item.
 */
@Composable
fun LazyItemScope.ExplorePlaylistsButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillParentMaxWidth(),
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF383A48))
    ) {
        Text(
            "Explore new playlists",
            color = Color.White
        )
    }
}

/**
 * This is the Material 2 OutlinedButton, so its colours must come from the Material 2
 * ButtonDefaults imported under the alias; the Material 3 ButtonDefaults produce a different
 * ButtonColors type.
 */
@Composable
fun SeeAllButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(width = 1.dp, color = AlmanasaTheme.colors.lighterBorder),
        colors = MaterialButtonDefaults.outlinedButtonColors(
            backgroundColor = AlmanasaColors.Transparent,
            contentColor = AlmanasaTheme.colors.onPrimary,
        ),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp)
    ) {
        Text(
            text = "See all",
            style = AlmanasaTheme.type.h6
        )
    }
}

/**
 * A fixed 20dp vertical gap, used both between list sections and at the top of MusicCategoryRow.
 */
@Composable
fun SpaceBeforeHeader() {
    Spacer(modifier = Modifier.height(20.dp))
}

/**
 * Card placed by the LazyRow in MusicCategoryRow, so its fillParentMaxWidth fractions refer to
 * that row's viewport. For example, in a 330dp row the image slot is 165dp, with a 155dp image
 * after the 10dp end padding, and the clickable covers the full 165dp.
 */
@Composable
fun LazyItemScope.MusicCategory(onAlbumClick: () -> Unit) {
    Column {
        Image(
            painter = painterResource(id = R.drawable.test_music_cover),
            contentDescription = null,
            modifier = Modifier
                .clickable { onAlbumClick() }
                .fillParentMaxWidth(fraction = .5f)
                .padding(end = 10.dp)
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The title is 43% of the row's viewport, for example 141.9dp of 330dp, which keeps
            // the MoreVert icon just to its right within the 50% image width.
            Text(
                "React",
                color = Color.White,
                style = AlmanasaTheme.type.bodyLarge.bold,
                modifier = Modifier.fillParentMaxWidth(fraction = .43f)
            )
            Icon(
                Icons.Filled.MoreVert,
                contentDescription = null,
                tint = Color.White
            )
        }

        Text(
            "2Pac",
            color = Color(0xFF48B9CC),
            style = AlmanasaTheme.type.bodySmall.regular
        )

        Text(
            "Disco",
            color = AlmanasaTheme.colors.lighterBorder,
            style = AlmanasaTheme.type.bodySmall.regular
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.ic_rating_badge),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                "9.7",
                color = Color.White,
                style = AlmanasaTheme.type.bodyLarge.bold.copy(fontSize = 12.sp)
            )
        }
    }
}

/**
 * A spacer, a "Trending" title row, then a horizontally scrolling LazyRow of ten identical
 * MusicCategory cards that all share onAlbumClick. The horizontal LazyRow can sit inside a
 * vertical LazyColumn item because the two scroll on different axes.
 */
@Composable
fun MusicCategoryRow(
    modifier: Modifier = Modifier,
    highlightPriceTag: Boolean = true,
    onAlbumClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SpaceBeforeHeader()

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "Trending",
                modifier = Modifier.weight(1f),
                color = Color.White,
                style = AlmanasaTheme.type.h1.copy(fontSize = 22.sp)
            )
            // highlightPriceTag only decides whether SeeMoreButton is drawn; when it is false, the
            // weighted title fills the row.
            if (highlightPriceTag) {
                SeeMoreButton(onClick = {})
            }
        }

        LazyRow {
            items(10) {
                MusicCategory(onAlbumClick = onAlbumClick)
            }
        }
    }
}

/**
 * Modifier order matters here. The end padding is outermost, so the card occupies 210dp of width,
 * while the clip and gradient cover only the inner 200 by 350dp, leaving a 10dp uncoloured gap on
 * the right with rounded corners.
 */
@Composable
fun MusicPick() {
    Box (
        modifier = Modifier
            .padding(end = 10.dp)
            .height(height = 350.dp)
            .width(width = 200.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        MaterialTheme.colors.primary,
                        MaterialTheme.colors.primaryVariant
                    )
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the drawable to exactly 200 by 350dp, ignoring its own aspect
        // ratio, so it always covers the gradient area.
        Image(
            painter = painterResource(id = R.drawable.ic_music_notes_bg_2),
            contentDescription = null,
            modifier = Modifier.height(350.dp).width(200.dp),
            contentScale = ContentScale.FillBounds
        )

        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // With a bounded height from the Box, the weighted Spacer takes all height the texts
            // leave, which pushes both texts to the bottom of the card.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                "New Music Mix",
                modifier = Modifier.padding(10.dp),
                color = Color.White,
                style = AlmanasaTheme.type.h3.copy(fontSize = 22.sp)
            )

            // The translucent black background sits only behind the artist list, after which the
            // 10dp padding insets the text within that strip.
            Text(
                "Ella Enderson, Joe Cocker, 30 Seconds to Mars, Limp Bizkit, Sarah Connor, The Hard Kiss, Seal, Shakira...",
                modifier = Modifier
                    .background(Color(0x4D000000))
                    .padding(10.dp),
                color = Color.White,
                style = AlmanasaTheme.type.bodySmall.regular
            )
        }
    }
}

/**
 * A fixed 45dp square Material 3 icon button with 5dp corners that shows the bundled play icon in
 * white.
 */
@Composable
fun MusicPlayButton(onClick: () -> Unit) {
    FilledIconButton(
        onClick = onClick,
        modifier = Modifier.size(45.dp),
        shape = RoundedCornerShape(5.dp),
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = Color(0xFF383A48)
        )
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_play),
            contentDescription = null,
            tint = Color.White
        )
    }
}

/**
 * clickable and padding come before the sizing and clip, so the tap area includes the 5dp above
 * and below, while the rounded gradient covers only the inner full-width, 160dp-tall box.
 */
@Composable
fun LazyItemScope.MusicGenre(onClick: () -> Unit) {
    Box (
        modifier = Modifier
            .clickable { onClick() }
            .padding(vertical = 5.dp)
            .fillParentMaxWidth()
            .height(160.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(
                Brush.horizontalGradient(
                    listOf(
                        MaterialTheme.colors.primary,
                        MaterialTheme.colors.primaryVariant
                    )
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // FillHeight scales the drawable to the 160dp height while keeping its proportions, and
        // the Box centres both it and the label.
        Image(
            painter = painterResource(id = R.drawable.ic_music_notes_bg),
            contentDescription = null,
            modifier = Modifier.height(160.dp),
            contentScale = ContentScale.FillHeight
        )

        Text(
            "Rap",
            color = Color.White,
            style = AlmanasaTheme.type.h4.copy(fontSize = 20.sp)
        )
    }
}

/**
 * Renders the full screen in the IDE preview with a NavController created by
 * rememberNavController, so the navigate calls have a controller to target.
 */
@Preview
@Composable
fun MusicHomePagePreview() {
    MusicHomePage(navController = rememberNavController())
}
