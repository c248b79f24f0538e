/*
 * Builds a genre detail screen with Jetpack Compose and the onebone collapsing toolbar. The
 * toolbar holds a parallax banner, an overflow button and a centred title and description; the
 * black body hands the scaffold scope to GenreDetailPageSingletons.genreGrid. The banner and the
 * header text both read the same scaffoldState, so they fade together as the toolbar collapses.
 * MusicCategory is a separate album card: its cover reports taps through onAlbumClick, and its
 * title, artist, genre and score are fixed values.
 */
package iq.almanasa.android.ui.music.genre

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@Composable
fun GenreDetailPage(navController: NavController) {
    // The state is remembered across recompositions. It is read only inside graphicsLayer blocks,
    // so a scroll changes the alpha in the draw phase and does not recompose the toolbar.
    val scaffoldState = rememberCollapsingToolbarScaffoldState()
    Box {
        // ExitUntilCollapsed collapses the toolbar to its smallest child before the body scrolls,
        // and expands it only once the body is back at the top. The 60dp Spacer is that smallest
        // child, so it sets the collapsed height.
        CollapsingToolbarScaffold(
            modifier = Modifier.fillMaxSize(),
            state = scaffoldState,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            enabled = true,
            toolbarModifier = Modifier.background(Color.Transparent),
            toolbar = {

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                )
                Box {
                    // parallax(0.5f) moves the banner at half the collapse offset. FillWidth keeps
                    // the drawable's aspect ratio, so the banner's height, and with it the
                    // expanded toolbar height, comes from the image.
                    Image(
                        painter = painterResource(id = R.drawable.test_genre_image),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier
                            .parallax(ratio = 0.5f)
                            .fillMaxWidth()
                            .graphicsLayer {
                                // progress is 1 when the toolbar is fully expanded and 0 when it
                                // is collapsed. Halfway through the collapse, the banner is drawn
                                // at alpha 0.5.
                                alpha = scaffoldState.toolbarState.progress
                            }
                    )

                    // The button has no alignment modifier, so it sits at the top-start corner of
                    // the Box, over the banner.
                    IconButton(
                        onClick = {

                        }
                    ) {
                        Icon(
                            Icons.Default.MoreVert,
                            contentDescription = null,
                            tint = AlmanasaTheme.colors.white,
                        )

                    }
                    // fillMaxSize makes the column cover the Box that the banner sizes. The texts
                    // are stacked from the top inside 15dp horizontal and 10dp vertical padding.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxSize()
                            .padding(horizontal = 15.dp, vertical = 10.dp)
                            .graphicsLayer {
                                // Using the same progress as the banner keeps the header and the
                                // image equally faded at every scroll position.
                                alpha = scaffoldState.toolbarState.progress
                            } //Header View
                    ) {
                        Text(
                            text = "Discover Pop",
                            color = Color.White
                        )
                        Text(
                            text = "Pop music is a genre of popular music that originated in its modern form during the mid-1950s in the United States and the United Kingdom. During the 1950s and 1960s, pop music encompassed rock and roll and the youth-oriented styles it influenced.",
                            textAlign = TextAlign.Center,

                        )
                    }
                }

            },
            body = {

                Box(
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .background(Color.Black)

                ) {
                    // Content View: the grid of the genre's albums
                    GenreDetailPageSingletons.genreGrid(this@CollapsingToolbarScaffold)
                }
            }
        )

    }
}

/**
 * Only the cover image is clickable; the text rows below it ignore taps.
 */
@Composable
fun MusicCategory(
    onAlbumClick: () -> Unit
) {
    Column {
        // clickable comes before padding in the chain, so the 10dp end padding is inside the
        // tappable area.
        Image(
            painter = painterResource(id = R.drawable.test_music_cover),
            contentDescription = null,
            modifier = Modifier
                .clickable { onAlbumClick() }
                .padding(end = 10.dp)
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ){
            // The name is fully qualified because the material Text is imported for the page
            // above.
            androidx.compose.material3.Text(
                text = "React",
                color = Color.White,
                style = AlmanasaTheme.type.bodyLarge.bold
            )

            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = null,
                tint = Color.White,
            )
        }

        androidx.compose.material3.Text(
            text = "2Pac",
            color = Color(0xFF48B9CC),
            style = AlmanasaTheme.type.bodySmall.regular
        )

        androidx.compose.material3.Text(
            text = "Disco",
            color = AlmanasaTheme.colors.lighterBorder,
            style = AlmanasaTheme.type.bodySmall.regular
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_rating_badge),
                contentDescription = null
            )
            // The spacer leaves a 5dp gap between the badge and the score.
            Spacer(modifier = Modifier.width(5.dp))
            // copy keeps the bold bodyLarge style and changes only the font size, to 12sp.
            androidx.compose.material3.Text(
                text = "9.7",
                color =  Color.White,
                style = AlmanasaTheme.type.bodyLarge.bold.copy(fontSize = 12.sp)
            )
        }
    }
}
