/*
 * Builds a playlist detail screen from hard-coded sample content on top of a collapsing toolbar
 * scaffold. One remembered scaffold state drives both the collapse and the fading of the cover
 * collage in the toolbar. Below the toolbar, a lazy list shows a header item followed by repeated
 * song rows. That header item holds the genre tags, the overview text and the section title. The
 * back button is the only control wired to behaviour, through the NavController passed into the
 * page.
 */
package iq.almanasa.android.ui.music.playlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme

/**
 * Draws a small filled dot in the muted theme colour, used to separate the duration, song count
 * and rating in the toolbar's stats row.
 */
@Composable
private fun CircleDivider() {
    Box(Modifier.size(5.dp).clip(shape = CircleShape).background(AlmanasaColors.arsenic).padding(horizontal = 5.dp))
}
/**
 * Renders a compact outlined chip for one genre label; the caller supplies the click action, and
 * every call in this page passes an empty lambda.
 */
@Composable
internal fun GenreTag(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    // The defaultMinSize of 1dp replaces the button's default minimum size, so the chip shrinks to
    // its text plus the 10dp by 4dp content padding; the end padding separates neighbouring chips
    // in a flow row.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
            .padding(end = 10.dp),
        shape = shape,
        border = BorderStroke(1.dp, AlmanasaColors.arsenic),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = AlmanasaColors.transparent,
            contentColor = MaterialTheme.colors.onPrimary
        ),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp)
    ) {
        // A single line keeps every chip the same height, so tags wrap as whole chips rather than
        // growing taller.
        Text(text = text, maxLines = 1)
    }
}

@Composable
internal fun Overview() {
    // Shows a heading over a fixed block of sample description text, with 15dp side padding and
    // 10dp vertical padding.
    Column(modifier = Modifier.padding(horizontal = 15.dp).padding(vertical = 10.dp), verticalArrangement = Arrangement.Top) {
        Text("Overview", color = Color.White)
        Spacer(Modifier.height(10.dp))
        // Capped at three lines with an ellipsis, so longer text is truncated rather than pushing
        // the song list down.
        Text(
            "Green Eyed Soul is the debut album by German recording artist Sarah Connor. It was released by X-Cell Records on November 26, 2001, in German-speaking Europe. Connor worked on the majority of the album with Bülent Aris and duo Rob Tyger and Kay Denar, all of who would become frequent collaborators on subsequent projects. She also collaborated with American rapper TQ as well as producers Adam Charon, Mekong Age, and Rufi-Oh. Green Eyed Soul is predominantly a pop album with major influences of contemporary R&B, hip hop and soul music. The album's lyrics explore the complexities of romantic relationships and stages of love.",
            color = AlmanasaColors.arsenic, overflow = TextOverflow.Ellipsis, maxLines = 3
        )
    }
}

/**
 * The opt-in is required because FlowRow, used for the genre tags, is an experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlayListDetailPage(navController: NavController) {
    // The scaffold state is remembered across recompositions; the scaffold and the four cover
    // images all read it, so they stay in step as the toolbar collapses.
    val state = rememberCollapsingToolbarScaffoldState()
    Box(Modifier) {
        // With ExitUntilCollapsed, an upward scroll first shrinks the toolbar to its collapsed
        // height and only then scrolls the list.
        CollapsingToolbarScaffold(
            modifier = Modifier.fillMaxSize(),
            state = state,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            enabled = true,
            toolbarModifier = Modifier.background(Color.Transparent),
            toolbar = {
                Spacer(Modifier.fillMaxWidth().height(60.dp))
                Box(Modifier) {
                    // Two rows of the same cover image form a two-by-two collage behind the title.
                    Column(Modifier) {
                        Row(Modifier) {
                            // parallax(0.5f) comes from the toolbar scope and moves the image at
                            // half the collapse speed. Alpha follows the toolbar progress, which
                            // runs from 1 when expanded to 0 when collapsed, so at half collapse
                            // the image is drawn at 0.5 opacity. Reading it inside graphicsLayer
                            // updates the layer without recomposing the image.
                            Image(
                                painter = painterResource(id = R.drawable.test_music_cover),
                                contentDescription = null,
                                Modifier.parallax(0.5f).fillMaxWidth(0.5f).graphicsLayer {
                                    alpha = state.toolbarState.progress
                                },
                                contentScale = ContentScale.FillWidth
                            )
                            // After the first image takes half the width, fillMaxWidth fills
                            // whatever width the row has left.
                            Image(
                                painter = painterResource(id = R.drawable.test_music_cover),
                                contentDescription = null,
                                Modifier.parallax(0.5f).fillMaxWidth().graphicsLayer {
                                    alpha = state.toolbarState.progress
                                },
                                contentScale = ContentScale.FillWidth
                            )
                        }
                        // Each image has weight 1f, so the two split the row width equally.
                        Row(Modifier.fillMaxWidth()) {
                            Image(
                                painter = painterResource(id = R.drawable.test_music_cover),
                                contentDescription = null,
                                Modifier.parallax(0.5f).weight(1f).graphicsLayer {
                                    alpha = state.toolbarState.progress
                                },
                                contentScale = ContentScale.FillWidth
                            )
                            Image(
                                painter = painterResource(id = R.drawable.test_music_cover),
                                contentDescription = null,
                                Modifier.parallax(0.5f).weight(1f).graphicsLayer {
                                    alpha = state.toolbarState.progress
                                },
                                contentScale = ContentScale.FillWidth
                            )
                        }

                    }
                    // The spacer's weight pushes the more-options button to the end of the row,
                    // with the back button at the start.
                    Row(modifier = Modifier) {
                        // popBackStack returns to the previous destination on the NavController
                        // passed into the page.
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(Icons.Filled.ArrowBack, null, tint = Color.White)
                        }
                        Spacer(Modifier.weight(1f))
                        IconButton(onClick = {}) {
                            Icon(Icons.Filled.MoreVert, null, tint = Color.White)
                        }

                    }
                    // Aligned to the bottom start of the toolbar box, the title block overlays the
                    // lower-left corner of the collage.
                    Column(modifier = Modifier.align(Alignment.BottomStart).padding(horizontal = 15.dp, vertical = 10.dp)) {
                        Text("Green Eyed Soul", color = Color.White)
                        Text("Sarah Connor")
                        // The 5dp spacers on both sides of each CircleDivider keep the dots evenly
                        // spaced between the stats.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("1h16min")
                            Spacer(Modifier.width(5.dp))
                            CircleDivider()
                            Spacer(Modifier.width(5.dp))
                            Text("12 songs")
                            Spacer(Modifier.width(5.dp))
                            CircleDivider()
                            Spacer(Modifier.width(5.dp))
                            Image(painterResource(id = R.drawable.ic_rating_badge), null)
                            Spacer(Modifier.width(5.dp))
                            // The rating text reuses the theme's bold large body style with its
                            // size overridden to 12sp.
                            Text("9.7", color = Color.White, style = AlmanasaTheme.type.bodyLarge.bold.copy(fontSize = 12.sp))
                        }
                    }

                }
            }
        ) {

            // The 50dp bottom padding leaves empty space after the last song row.
            LazyColumn(contentPadding = PaddingValues(bottom = 50.dp)) {
                // The first list item groups all header content, so it scrolls as a single unit
                // ahead of the songs.
                item {
                    // A 100dp gap separates the toolbar from the genre tags.
                    Spacer(Modifier.height(100.dp))
                    FlowRow(
                        Modifier.background(AlmanasaColors.charleston).fillMaxWidth().padding(start = 15.dp, end = 5.dp).padding(top = 15.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalArrangement = Arrangement.Bottom
                    ) {
                        // Each entry in the list becomes its own tag, repeats included, and a
                        // trailing "View more" tag follows them.
                        listOf("pop", "soul", "pop").forEach { genre ->
                            GenreTag(text = genre) {

                            }
                        }
                        GenreTag(text = "View more") {

                        }
                    }
                    // The overview sits directly under the tags, inside the same list item.
                    Overview()
                    Row(Modifier.fillMaxWidth().padding(15.dp)) {
                        Text("Popular Songs", Modifier.weight(1f), color = Color.White)
                        Icon(Icons.Filled.SwapVert, null, tint = Color.White)
                        Spacer(Modifier.width(5.dp))
                        Image(painterResource(id = R.drawable.ic_ovel_list), null)
                    }
                }
                // Song() takes no index, so all eleven rows show the same sample track.
                items(11) {
                    Song()
                }
            }
        }

    }
}

/**
 * A fresh NavController is created so that the page can render in the preview without a host
 * navigation graph.
 */
@Preview
@Composable
fun PlayListDetailPagePreview() {
    PlayListDetailPage(rememberNavController())
}

/**
 * The LazyItemScope receiver is needed for fillParentMaxWidth, so this row can only be used inside
 * a lazy list item; there it spans the list's full width.
 */
@Composable
internal fun LazyItemScope.Song() {
    // The title's weight(1f) takes the remaining width, which pushes the duration and the menu
    // icon to the end of the row.
    Row(Modifier.fillParentMaxWidth().padding(horizontal = 15.dp).padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("1. Feed the Machine", modifier = Modifier.weight(1f), color = Color.White)
        Text("3:34", color = Color.White)
        Spacer(Modifier.width(20.dp))
        Icon(Icons.Filled.MoreVert, null, tint = Color.White)
    }
}
