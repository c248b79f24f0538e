/*
 * Jetpack Compose building blocks for a movie details page, fed from the MovieDetails, Cast, Crew
 * and Genre domain models, with every MultiLangString turned into display text through
 * getLocalized. MovieDetailsPosterAndInfo draws the header: poster, back button, a gradient and
 * the title, year, first genre and duration laid over it. Smaller composables render the crew
 * column, the genre row, the plot and single top-cast rows, and LoadMoreTopCastButton toggles a
 * VerticalTopCastScope that rememberTopCastListScope keeps across recompositions.
 * MovieDetailsToolBar picks between a top app bar and a floating back button from a ToolbarState.
 * The two plain functions derive a trailer thumbnail address and a shortened name from strings.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import iq.almanasa.android.R
import iq.almanasa.android.domain.moviedatails.model.Cast
import iq.almanasa.android.domain.moviedatails.model.Crew
import iq.almanasa.android.domain.moviedatails.model.Genre
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.common.almanasaDefaults
import iq.almanasa.android.ui.old_player.PlayerScopeInstance
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.Padding
import iq.almanasa.android.utils.composables.BackButton
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.custom_types.getLocalized
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * One-line bold gray label whose font size arrives as a plain Int and is turned into sp. The
 * horizontal padding is chained onto the caller's modifier, so whatever the caller set is applied
 * before it.
 */
@Composable
fun GrayTitleWithSize(modifier: Modifier = Modifier, title: String, fontSize: Int) {
    Text(
        text = title,
        modifier = modifier.padding(horizontal = 16.dp),
        color = Color.Gray,
        fontSize = fontSize.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AlmanasaTheme.type.styles.h6,
    )
}

/**
 * Extension on VerticalTopCastScope, so a click goes straight to that scope's
 * collapseOrExpandClicked. The label is read back from the scope's collapsed flag: true shows the
 * load-more text and false shows the collapse text.
 */
@Composable
fun VerticalTopCastScope.LoadMoreTopCastButton() {
    VerticalSpacer(6.dp)
    Button(
        onClick = this::collapseOrExpandClicked,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 16.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AlmanasaColors.arsenic
        ),
        contentPadding = PaddingValues(vertical = 13.dp)
    ) {
        // Logs the collapsed flag each time the button content recomposes.
        Log.d("collapsed::1",collapsed.toString())
        androidx.compose.material.Text(
            text = if (collapsed)
                stringResource(id = R.string.txt_load_more_top_cast)
            else
                stringResource(id = R.string.txt_collapse),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.41).sp,
            lineHeight = 20.sp,
        )
    }
}
/**
 * The Row gets a fresh full-width Modifier while the caller's modifier is passed to the Text.
 * Caller modifiers therefore size the text, not the row.
 */
@Composable
fun MainSubTitle(modifier: Modifier = Modifier, title: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            modifier = modifier.padding(horizontal = 20.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AlmanasaTheme.type.styles.h6,
        )
    }
}
/**
 * The marquee runs Int.MAX_VALUE iterations at 20dp per second, so in practice it scrolls for as
 * long as the text is shown. The padding comes after basicMarquee in the chain, so it sits inside
 * the scrolling content rather than around it.
 */
@Composable
fun MarqueeText(modifier: Modifier = Modifier, title: String, fontSize: Int) {
    Text(
        text = title,
        modifier = modifier
            .basicMarquee(iterations = Int.MAX_VALUE, velocity = 20.dp)
            .padding(horizontal = 20.dp),
        color = Color.White,
        fontSize = fontSize.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AlmanasaTheme.type.styles.h6,
    )
}

/**
 * remember has no keys here, so the scope is built from initialList on the first composition and
 * then reused. A different list passed on later recompositions does not replace it.
 */
@Composable
fun rememberTopCastListScope(
    initialList: List<Cast>
): VerticalTopCastScope {
    return remember {
        VerticalTopCastScope(initialList)
    }
}

/**
 * Uses a plain Column with forEach rather than a lazy list, so every crew entry is composed at
 * once.
 */
@Composable
fun MovieDetailsCrew(
    list: List<Crew>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp),
        verticalArrangement = Arrangement.Top
    ){
        list.forEach {
            Row(horizontalArrangement = Arrangement.Start) {
                // The image request is rebuilt on each recomposition of the row, with the genre
                // placeholder drawable passed to almanasaDefaults.
                val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
                    .almanasaDefaults(R.drawable.ic_genre_card_image_placeholder)
                    .data(it.picture)
                    .build()

                // A 57dp box minus 6dp padding on every side leaves a 45dp picture area, cropped
                // to fill it.
                SubcomposeAsyncImage(model = imageRequestBuilder,
                    contentDescription = "",
                    modifier = Modifier
                        .size(57.dp)
                        .padding(6.dp),
                    contentScale = ContentScale.Crop
                )
                // The localized position goes in small gray text above the larger name.
                Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                    Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start) {
                        GrayTitleWithSize(title = it.position.getLocalized(), fontSize = 14)
                    }
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        TitleWithSize(title = it.name.getLocalized(), fontSize = 18)
                    }
                }
            }
            // A 6dp gap follows every entry, the last one included.
            VerticalSpacer(height = 6.dp)
        }
    }
}

/**
 * The same 12dp value is used twice: as the LazyRow content padding through Padding and as the
 * padding handed to each genre item.
 */
@Composable
fun MovieDetailsGenres(list: List<Genre>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ){
        val padding = 12.dp
        LazyRow(
            modifier = Modifier.padding(start = 8.dp),
            contentPadding = Padding(padding)
        ) {
            items(list) { genre ->
               movieDetailsGenresItem(genre = genre, padding = padding)
            }
        }
    }
}

/**
 * clip comes before background, so the dark gray fill takes the 8dp rounded shape behind the back
 * button.
 */
@Composable
private fun MovieDetailsHeaderActions(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.DarkGray)
    ) {
        BackButton(onClick = onBack)
    }
}

/**
 * Descriptions longer than five lines are cut off with an ellipsis.
 */
@Composable
fun MovieDetailsPlot(description: String) {
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = description,
            modifier = Modifier
                .padding(horizontal = 20.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            style = AlmanasaTheme.type.styles.h6
        )
    }
}

/*
 * Header block of the movie details page: backdrop poster, back button,
 * a gradient over the poster's lower edge and the title, year, genre and duration.
 */
@Composable
fun MovieDetailsPosterAndInfo(
    movieDetails: MovieDetails,
    scrollState: ScrollState,
    toolbarState: ToolbarState,
    onNamePosition: (Float) -> Unit,
    pressOnBack: () -> Unit,
    pressOnBookMark: () -> Unit,
    pressOnMenu: () -> Unit
) {
    // Wide screens show the landscape poster, narrow ones the portrait poster
    val isWideScreen = LocalConfiguration.current.screenWidthDp > 840
    // The comparison is strict, so a width of exactly 840dp still counts as narrow and gets the
    // portrait poster.
    val posterUrl = if (isWideScreen) {
        movieDetails.landscapePoster
    } else {
        movieDetails.portraitPoster
    }

    Column {
        // The layout asks for a third of the height it is offered, and the children below are
        // placed against it through constraint references.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.33f)
        ) {
            val (backRef, backDropRef, backdropClipRef, menuRef, langRef, gradientRef) = createRefs()

            // The request goes through the almanasaDefaults form that wraps a builder, with the
            // chosen poster address as data. The translucent background is drawn behind the image,
            // so it shows wherever the image does not cover it.
            SubcomposeAsyncImage(
                model = almanasaDefaults(ImageRequest.Builder(LocalContext.current))
                    .data(posterUrl)
                    .build(),
                contentDescription = "Header backdrop image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(520.dp)
                    .constrainAs(backDropRef) {
                        top.linkTo(parent.top)
                    }
                    .background(AlmanasaColors.CharlestonGreen.copy(alpha = 0.6f)),
                contentScale = ContentScale.Crop
            )

            // Pinned to the top-start corner of the layout, which places the back button over the
            // poster.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .constrainAs(backdropClipRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .background(Color.DarkGray)
            ) {
                BackButton(onClick = pressOnBack)
            }

            // The fill runs from transparent through half-opacity to solid CharlestonGreen, which
            // blends the poster's lower edge into the page colour.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(110.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                AlmanasaColors.CharlestonGreen.copy(alpha = 0.5f),
                                AlmanasaColors.CharlestonGreen
                            ),
                            startY = 0.1f
                        )
                    )
                    .constrainAs(gradientRef) {
                        // The gradient covers the backdrop's lower edge, and the text column
                        // is centred vertically inside its 110dp height.
                        bottom.linkTo(backDropRef.bottom)
                    }
            )

            // The start and end links to the gradient, with 10dp and 20dp margins, bias 0 and
            // fillToConstraints, make the column exactly as wide as the gradient minus 30dp. The
            // top and bottom links centre it vertically inside the gradient.
            Column(
                modifier = Modifier.constrainAs(langRef) {
                    top.linkTo(gradientRef.top)
                    bottom.linkTo(gradientRef.bottom)
                    linkTo(
                        start = gradientRef.start,
                        end = gradientRef.end,
                        startMargin = 10.dp,
                        endMargin = 20.dp,
                        bias = 0.0f
                    )
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) on the marquee title lets it take whatever width the year label
                // leaves, so a long title scrolls instead of pushing the year away.
                Row(
                    modifier = with(PlayerScopeInstance) { Modifier.matchParentSize() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MarqueeText(
                        modifier = Modifier.weight(1f),
                        title = movieDetails.name.getLocalized(),
                        fontSize = 30,
                    )
                    // take(4) keeps the leading year of the release date. For example,
                    // "2014-11-07" becomes "( 2014 )", and a shorter string is shown whole without
                    // error.
                    GrayTitleWithSize(
                        title = "( ${movieDetails.releaseDate.take(4)} )",
                        fontSize = 16
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the first genre is shown, and an empty genre list gives an empty label
                    // instead of an index error.
                    TitleWithSize(
                        title = if (movieDetails.genres.isNotEmpty()) {
                            movieDetails.genres[0].name.getLocalized()
                        } else {
                            ""
                        },
                        fontSize = 16
                    )
                    // The whole-second and nanosecond parts are added into one kotlin Duration.
                    // For example, seconds 7200 and nano 500000000 give 2 hours and half a second.
                    val movieDuration = movieDetails.movieDuration
                    val totalDuration = movieDuration.seconds.toDuration(DurationUnit.SECONDS) +
                        movieDuration.nano.toDuration(DurationUnit.NANOSECONDS)
                    MovieDuration(totalDuration)
                }
            }
        }
    }
}

@Composable
fun MovieDetailsToolBar(
    toolbarState: ToolbarState,
    movieName: String,
    pressOnBack: () -> Unit,
    toolbarAlpha: () -> Float,
    contentAlpha: () -> Float
) {
    // The full app bar is shown when the state reports it as shown, and the floating back button
    // otherwise. Each gets its own alpha value, read from its lambda during composition.
    if (toolbarState.isShown()) {
        MovieDetailsToolbar(movieName, pressOnBack = pressOnBack, modifier = Modifier.alpha(toolbarAlpha()))
    } else {
        MovieDetailsHeaderActions(onBack = pressOnBack, modifier = Modifier.alpha(contentAlpha()))
    }
}

@Composable
private fun MovieDetailsToolbar(
    movieName: String,
    pressOnBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Built from material (not material3) Surface, TopAppBar and Text. statusBarsPadding keeps the
    // bar below the status bar.
    androidx.compose.material.Surface {
        TopAppBar(
            modifier = modifier.statusBarsPadding(),
            backgroundColor = androidx.compose.material.MaterialTheme.colors.surface
        ) {
            IconButton(onClick = pressOnBack) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
            androidx.compose.material.Text(text = movieName)
        }
    }
}

@Composable
fun MovieDetailsTopCast(
    cPicture: String,
    cCharacter: MultiLangString,
    cName: MultiLangString
) {
    // aspectRatio 2.4 makes the row height follow its width. For example, a 360dp-wide row is
    // 150dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2.4f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fills the 45dp picture area by width, so a tall picture may overflow vertically instead
        // of being cropped like the crew pictures.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .almanasaDefaults(R.drawable.ic_genre_card_image_placeholder)
                .data(cPicture)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .size(57.dp)
                .padding(6.dp),
            contentScale = ContentScale.FillWidth,
        )
        // The character name sits in gray above the actor name, both at 12sp.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.Bottom) {
                GrayTitleWithSize(title = cCharacter.getLocalized(), fontSize = 12)
            }
            Row(verticalAlignment = Alignment.Top) {
                TitleWithSize(title = cName.getLocalized(), fontSize = 12)
            }
        }
    }
}

@Composable
fun WatchNowBottomBar(
    navController: NavController,
    onWatchNowPressed: () -> Unit,
    onDownloadPressed: () -> Unit
) {

    // Elevated surface in charlestonGreen that holds the bottom action row.
    Surface(
        modifier = Modifier,
        color = AlmanasaColors.charlestonGreen,
        shadowElevation = 7.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // As the only weighted child in the row, the button takes the full width left after
            // the row padding.
            Button(
                onClick = onWatchNowPressed,
                modifier = Modifier
                    .weight(2f)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                elevation = null,
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(horizontal = 17.dp, vertical = 7.dp)
            ) {
                Text(
                    text = stringResource(id = iq.almanasa.android.R.string.movie_detail_watch_now),
                    color = AlmanasaColors.white,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}

// Builds the thumbnail URL from the 11-character video id at offset 32 of the trailer URL
fun getYouTubeImage(trailerUrl: String): String {
    // subSequence has an exclusive end, so indices 32 through 42 are taken. A trailer string
    // shorter than 43 characters makes subSequence throw.
    val id = trailerUrl.subSequence(32, 43)
    return "https://img.youtube.com/vi/$id/0.jpg"

}

/**
 * ComposableNaming is suppressed because the composable's name starts with a lowercase letter.
 */
@SuppressLint("ComposableNaming")
@Preview

@Composable
fun previewMovieDetailsTrailer() {
    // The preview renders the trailer composable with an empty string.
    MovieDetailsTrailer("")
}

/**
 * Names up to 10 characters are returned unchanged. Longer ones keep their first 8 characters
 * followed by "...". For example, "Interstellar" (12 characters) becomes "Interste...", which is
 * 11 characters long.
 */
fun trimName(name: String): String {
    var trimmedName = name
    if (name.length > 10) {
        // The range 8..length-1 removes everything from index 8 to the end, leaving characters 0
        // through 7.
        trimmedName = name.removeRange(8..name.length-1)
        trimmedName += "..."
    }
    return trimmedName
}
