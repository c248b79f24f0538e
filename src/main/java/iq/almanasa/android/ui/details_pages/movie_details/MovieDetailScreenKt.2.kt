package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import iq.almanasa.android.R
import iq.almanasa.android.domain.moviedatails.model.Cast
import iq.almanasa.android.ui.common.almanasaDefaults
import iq.almanasa.android.ui.details_pages.VerticalGrid
import iq.almanasa.android.ui.theme.AlmanasaColors
import kotlin.time.Duration

    @Composable
    fun MovieDetailsTopCastSection(list: List<Cast>) {
        TopCastListContainer(list) {
            VerticalGrid(modifier = Modifier.padding(horizontal = 20.dp)) {
                // The label names the container's receiver, because inside VerticalGrid a plain
                // `this` refers to the grid's own scope.
                TopCastGridItems(this@TopCastListContainer)
            }
            // Only offer "load more" when there are more cast members than the grid shows
            if (list.size > 3) {
                // Here `this` is again the container's receiver, as this call sits outside the
                // grid block.
                LoadMoreTopCastButton()
            }
        }
    }

    @Composable
    fun MovieDetailsTrailer(trailerUrl: String) {
        val uriHandler = LocalUriHandler.current
        Card(
            modifier = Modifier
                .height(190.dp)
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            elevation = 0.dp,
        ) {
            // The thumbnail is derived from the trailer URL, so the card needs no separate image
            // field.
            SubcomposeAsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .almanasaDefaults()
                    .data(getYouTubeImage(trailerUrl))
                    .build(),
                contentDescription = "",
                modifier = Modifier,
                contentScale = ContentScale.Crop
            )
            // Drawn after the image inside the Card, so this column overlays the thumbnail; the
            // gradient darkens toward the bottom so the text and icon stay readable on any frame.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                AlmanasaColors.CharlestonGreen.copy(0.5f),
                                AlmanasaColors.CharlestonGreen
                            ),
                            startY = 0.1f,
                            )
                    ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Bottom
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                ) {
                    TitleWithSize(
                        title = stringResource(R.string.txt_watch_now_on),
                        fontSize = 14
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 16.dp
                        )
                        .clickable {
                            // Only this icon row opens the trailer; tapping elsewhere on the card
                            // does nothing.
                            uriHandler.openUri(trailerUrl)
                        },
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_youtube_trailer),
                        contentDescription = "",
                        modifier = Modifier.height(32.dp)
                    )
                }
            }
        }
    }

    // Shows the duration as whole hours plus the remaining minutes, e.g. "1h 30min"
    @Composable
    fun MovieDuration(duration: Duration) {
        // A zero duration renders nothing at all, not "0h 0min".
        if (duration != Duration.ZERO) {
            // Minutes are the remainder after whole hours, e.g. 135 minutes gives 2h and 135 - 120
            // = 15, so "2h 15min"; under an hour shows "0h 45min".
            TitleWithSize(title = "${duration.inWholeHours}h ${duration.inWholeMinutes.toInt() - (duration.inWholeHours.toInt() * 60)}min", fontSize = 16)
        }
    }
