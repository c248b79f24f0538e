/*
 * Draws a fixed-width, tappable card for one Explore item with Jetpack Compose: an asynchronously
 * loaded portrait poster, then a one-line localized title and a line joining the release year with
 * the title type. ExploreCard stacks these pieces top-down in a column, and any tap on the column
 * calls the caller's clicked lambda. ExploreCardRating separately draws a rating logo beside bold
 * rating text.
 */
package iq.almanasa.android.ui.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

import iq.almanasa.android.R
import iq.almanasa.android.domain.explore.model.Explore
import iq.almanasa.android.ui.common.HorizontalSpacer
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.common.almanasaDefaults
import iq.almanasa.android.ui.homepage.RatingLogo
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.custom_types.getLocalized

@Composable
fun ExploreCard(modifier: Modifier = Modifier, media: Explore, clicked: () -> Unit) {
    // The caller's modifier is applied first and the 110dp width after it. The clip comes before
    // clickable so the touch ripple is cut to the rounded top corners.
    Column(
        modifier = modifier
            .width(110.dp)
            .clip(
                RoundedCornerShape(
                    topStart = 4.dp,
                    topEnd = 4.dp
                )
            )
            .clickable(onClick = clicked),
        verticalArrangement = Arrangement.Top
    ) {
        ExploreCardPoster(media)
        VerticalSpacer(height = 8.dp)
        ExploreCardTitle(media.name.getLocalized())
        ExploreCardYearAndCategory(media)
        VerticalSpacer(1.dp)
    }
}

@Composable
fun ExploreCardPoster(
    media: Explore
) {
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(6.dp))
    ) {
        // The width fills the card and the height follows from the aspect ratio, so at 110dp the
        // poster is about 158dp tall (110 / 0.6962). The surface background shows while the image
        // loads, and Crop fills that box without letterboxing.
        SubcomposeAsyncImage(
            modifier = Modifier
                .background(AlmanasaTheme.colors.surface)
                .fillMaxWidth()
                .aspectRatio(0.6962f),
            model = ImageRequest.Builder(LocalContext.current)
                .almanasaDefaults()
                .data(media.portraitPoster)
                .build(),
            contentDescription = stringResource(
                R.string.desc_poster,
                media.name
            ),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun ExploreCardRating(rating: String) {
    Row {
        RatingLogo()
        HorizontalSpacer(width = 4.dp)
        // The rating string is shown exactly as passed, with no formatting.
        Text(
            text = rating,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun ExploreCardTitle(title: String) {
    // Long titles are cut to a single line and end with an ellipsis.
    Text(
        text = title,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        color = AlmanasaTheme.colors.textPrimary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun ExploreCardYearAndCategory(media: Explore) {
    // take(4) keeps the first four characters, so "2021-05-14" with type "movie" gives "2021,
    // movie". A shorter date is kept whole, so an empty date gives ", movie".
    Text(
        text = media.releaseDate.take(4) + ", " + media.titleType,
        fontSize = 11.sp,
        color = AlmanasaTheme.colors.textSecondary,
        fontWeight = FontWeight.Normal
    )
}
