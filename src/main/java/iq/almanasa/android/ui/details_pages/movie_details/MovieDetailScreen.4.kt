package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.ui.common.almanasaDefaults
import iq.almanasa.android.ui.old_player.PlayerScopeInstance
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.utils.composables.BackButton
import iq.almanasa.android.utils.custom_types.getLocalized
import kotlin.time.DurationUnit
import kotlin.time.toDuration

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
    // screenWidthDp follows the current orientation, so rotating can switch between the two
    // posters.
    val posterUrl = if (isWideScreen) {
        movieDetails.landscapePoster
    } else {
        movieDetails.portraitPoster
    }

    Column {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.33f)
        ) {
            val (backRef, backDropRef, backdropClipRef, menuRef, langRef, gradientRef) = createRefs()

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

            // Declared after the image so the back button draws over the backdrop at the top-start
            // corner.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .constrainAs(backdropClipRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .background(Color.DarkGray)
            ) {
                BackButton(pressOnBack = pressOnBack)
            }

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
                        // The gradient sits 5dp below the backdrop's bottom, and the text column
                        // is centred vertically inside its 110dp height.
                        top.linkTo(backDropRef.bottom, margin = 5.dp)
                    }
            )

            Column(
                modifier = Modifier.constrainAs(langRef) {
                    top.linkTo(gradientRef.top)
                    bottom.linkTo(gradientRef.bottom)
                    // Bias 0 pins the column to the gradient's start edge, 10dp in, with the 20dp
                    // end margin keeping text off the right edge.
                    linkTo(
                        start = gradientRef.start,
                        end = gradientRef.end,
                        startMargin = 10.dp,
                        endMargin = 20.dp,
                        bias = 0.0f
                    )
                    // fillToConstraints gives the column a bounded width, so the weighted title in
                    // the first row has a finite space to fill.
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = with(PlayerScopeInstance) { Modifier.matchParentSize() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) measures the year first and gives the title only the remaining
                    // width, so a long name cannot push the year out of the row.
                    MarqueeText(
                        modifier = Modifier.weight(1f),
                        text = movieDetails.name.getLocalized(),
                        size = 30,
                    )
                    GrayTitleWithSize(
                        text = "( ${movieDetails.releaseDate.take(4)} )",
                        size = 16
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the first genre is shown, and an empty list yields an empty label
                    // instead of an index error.
                    TitleWithSize(
                        text = if (movieDetails.genres.isNotEmpty()) {
                            movieDetails.genres[0].name.getLocalized()
                        } else {
                            ""
                        },
                        size = 16
                    )
                    val movieDuration = movieDetails.movieDuration
                    // The seconds and nano parts are summed so sub-second precision survives, e.g.
                    // 5400 s plus 500000000 ns gives 1h 30m 0.5s.
                    val totalDuration = movieDuration.seconds.toDuration(DurationUnit.SECONDS) +
                        movieDuration.nano.toDuration(DurationUnit.NANOSECONDS)
                    MovieDuration(totalDuration)
                }
            }
        }
    }
}
