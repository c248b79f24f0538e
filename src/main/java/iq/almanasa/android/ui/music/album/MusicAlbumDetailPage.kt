/*
 * Draws a music album detail screen on a collapsing toolbar scaffold. The toolbar stacks a fading,
 * parallax cover image, a back and menu button row, and a title block with a dot-separated
 * metadata line. The body scrolls under it: a truncated overview paragraph, then a lazy list of
 * song rows. Every text, number and image is fixed in the code, and the only navigation is popping
 * the back stack. GenreTag is declared here but is not called by the page.
 */
package iq.almanasa.android.ui.music.album

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.lazy.items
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

import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme

import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy

@Composable
@Preview
fun MusicAlbumDetailPagePreview() {
    // rememberNavController supplies a real controller, so the preview can render the page without
    // a navigation graph.
    MusicAlbumDetailPage(rememberNavController())
}

@Composable
fun MusicAlbumDetailPage(navController: NavController) {
    // The state is shared by the scaffold and the cover's graphicsLayer, which reads its toolbar
    // progress on each frame.
    val state = rememberCollapsingToolbarScaffoldState()
    Box(
        modifier = Modifier
    ) {
        // With ExitUntilCollapsed, scrolling up shrinks the toolbar to its collapsed height before
        // the body scrolls, and that height stays pinned.
        CollapsingToolbarScaffold(
            modifier = Modifier
                .fillMaxSize(),
            state = state,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            enabled = true,
            toolbarModifier = Modifier
                .background(Color.Transparent),
            toolbar = {
                Spacer(Modifier.fillMaxWidth().height(60.dp))

                Box(
                    modifier = Modifier
                ) {
                    // Cover fades out as the toolbar collapses
                    Image(
                        painter = painterResource(id = R.drawable.test_music_cover),
                        contentDescription = null,
                        modifier = Modifier
                            .parallax(ratio = 0.5F)
                            .fillMaxWidth()
                            .graphicsLayer {
                                // Progress runs from 0 when fully collapsed to 1 when fully
                                // expanded, so the cover is drawn at alpha 0.5 when halfway
                                // collapsed.
                                alpha = state.toolbarState.progress
                            },
                        contentScale = ContentScale.FillWidth
                    )

                    // The buttons sit over the top of the cover because the enclosing Box stacks
                    // its children.
                    Row(
                        horizontalArrangement = Arrangement.Start
                    ){
                        // Popping the back stack returns to the previous destination; if there is
                        // none, nothing else happens.
                        IconButton(
                            onClick = { navController.popBackStack() },
                        ) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = "Back",
                            )
                        }
                         // The weighted spacer takes all free width in the row, pushing the menu
                         // button to the right edge.
                         Spacer(Modifier.weight(1F))
                        // The menu button has an empty click handler, so tapping it does nothing.
                        IconButton(
                            onClick = {},
                        ) {
                            Icon(
                                imageVector = Icons.Filled.MoreVert,
                                contentDescription = "Back",
                            )
                        }
                    }
                    // Aligned to the bottom start of the Box, the title block sits over the lower
                    // edge of the cover image.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(15.dp,10.dp),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        Text(
                            text = "Green Eyed Soul",
                            color = Color.White
                        )
                        Text(
                            text = "Sarah Connor",
                        )
                        // Each metadata item is separated by a 5dp gap, a dot and another 5dp gap,
                        // so the dots sit evenly between entries.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text("Pop")

                            Spacer(Modifier.width(5.dp))

                            CircleDivider()

                            Spacer(Modifier.width(5.dp))

                            Text("1h16min")

                            Spacer(Modifier.width(5.dp))

                            CircleDivider()

                            Spacer(Modifier.width(5.dp))

                            Text("12 songs")

                            Spacer(Modifier.width(5.dp))

                            CircleDivider()
                            Spacer(Modifier.width(5.dp))

                            Image(
                                painter = painterResource(id = R.drawable.ic_rating_badge),
                                contentDescription = null,
                            )

                            Spacer(Modifier.width(5.dp))
                            // The explicit 12sp size overrides the size from the bold bodyLarge
                            // style while keeping its other attributes.
                            Text(
                                text = "9.7",
                                color = Color.White,
                                style = AlmanasaTheme.type.bodyLarge.bold.copy(
                                    fontSize = 12.sp
                                )
                            )

                        }
                    }
                }

            },
            body = {

                Column {
                // Overview is placed above the list inside a plain Column, so it scrolls with the
                // toolbar but not with the list.
                Overview()

                // fillMaxSize gives the list all the height left below the overview.
                LazyColumn(
                    Modifier.fillMaxSize()
                ){
                    // items(5) creates five identical rows, and each content lambda runs with a
                    // LazyItemScope receiver.
                    items(5){
                        // The item scope is passed on because fillParentMaxWidth is only reachable
                        // inside LazyItemScope.
                        Song(this)
                    }
                }
                }

            }
        )
    }
}

@Composable
internal fun Overview() {
    // The padding is split into two calls, giving 15dp left and right and 10dp top and bottom.
    val modifier = Modifier
        .padding(horizontal = 15.dp)
        .padding(vertical = 10.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = "Overview",
            color = Color.White
        )
        Spacer(Modifier.height(10.dp))
        // maxLines 3 with Ellipsis cuts the paragraph after the third line and ends it with an
        // ellipsis.
        Text( text =
        "Green Eyed Soul is the debut album by German recording artist Sarah Connor. It was released by X-Cell Records on November 26, 2001, in German-speaking Europe. Connor worked on the majority of the album with Bülent Aris and duo Rob Tyger and Kay Denar, all of who would become frequent collaborators on subsequent projects. She also collaborated with American rapper TQ as well as producers Adam Charon, Mekong Age, and Rufi-Oh. Green Eyed Soul is predominantly a pop album with major influences of contemporary R&B, hip hop and soul music. The album's lyrics explore the complexities of romantic relationships and stages of love.",
            color = AlmanasaColors.arsenic,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
    }
}

/**
 * Song must be called from a lazy list item so a LazyItemScope exists to size the row.
 */
@Composable
internal fun Song(lazyItemScope: LazyItemScope){

    Row(
        modifier = Modifier
            .run {
                // Inside run the receiver is the Modifier chain, so fillParentMaxWidth from the
                // scope is chained onto it, sizing the row to the list's width.
                with(lazyItemScope){
                    fillParentMaxWidth()
                }
            }
            .padding(horizontal = 15.dp)
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 lets the title take the width the duration, spacer and icon leave, keeping
        // those three at the right end.
        Text(
            modifier = Modifier
                .weight(1F),
            text = "1. Feed the Machine",
            color = Color.White
        )
        Text(
            text = "3:34",
            color = Color.White
        )
        Spacer(Modifier.width(20.dp))
        Icon(Icons.Filled.MoreVert,null, tint = Color.White)
    }
}

/**
 * The caller supplies the label and click action, and any modifier passed in is extended, not
 * replaced.
 */
@Composable
internal fun GenreTag(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(
                minWidth = 1.dp,
                minHeight = 1.dp
            )
            .padding(end = 10.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, color = AlmanasaColors.arsenic),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = AlmanasaColors.transparent,
            contentColor = MaterialTheme.colors.onPrimary
        ),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp)
    ) {
        // maxLines 1 keeps each tag one line tall whatever the label length.
        Text(text, maxLines = 1)
    }
}

/**
 * The dot is a 5dp circle filled with the arsenic color; the header sets its spacing with separate
 * spacers.
 */
@Composable
private fun CircleDivider(){
    Box(
        modifier = Modifier
            .run {
                Modifier
                    .size(5.dp)
                    .clip(CircleShape)
                    .background(AlmanasaColors.arsenic)
            }
            .padding(horizontal = 5.dp)
    )
}
