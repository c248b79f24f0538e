/*
 * Draws a fixed-width, clickable media card: an asynchronously loaded poster, a one-line title, a
 * year-and-type caption and an optional rating. MediaCard stacks the helper composables top to
 * bottom and passes each one either the whole CompactMedia or the single field it shows.
 */
package iq.almanasa.android.ui.common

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
import iq.almanasa.android.domain.media.model.CompactMedia
import iq.almanasa.android.ui.homepage.RatingLogo
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.custom_types.getLocalized
import java.util.Locale

@Composable
fun MediaCard(
    modifier: Modifier = Modifier,
    media: CompactMedia,
    clicked: () -> Unit,
) {
    // Clipping comes before clickable, so the click area takes the rounded top corners. Any width
    // the caller sets on modifier comes before the 110dp one here.
    Column(
        modifier = modifier
            .width(110.dp)
            .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
            .clickable { clicked() },
        verticalArrangement = Arrangement.Top
    ) {
        MediaCardPoster(media)
        VerticalSpacer(8.dp)
        MediaCardTitle(media.title.getLocalized())
        MediaCardYearAndCategory(media)
        VerticalSpacer(1.dp)
        // A null rating leaves out the whole row, so unrated cards end up shorter than rated ones.
        media.rating?.let { MediaCardRating(it) }
    }
}

@Composable
fun MediaCardPoster(
    media: CompactMedia
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
    ) {
        // almanasaDefaults is applied before data, so the poster URL is set on top of the shared
        // defaults. aspectRatio is width over height: at the 110dp card width the poster is about
        // 110 / 0.6962 ≈ 158dp tall. The surface background fills that area until an image is
        // drawn.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .almanasaDefaults()
                .data(media.portraitImage)
                .build(),
            contentDescription = stringResource(R.string.desc_poster, media.title),
            modifier = Modifier
                .background(AlmanasaTheme.colors.surface)
                .fillMaxWidth()
                .aspectRatio(0.6962f),
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Composable
fun MediaCardRating(
    rating: Double
) {
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        RatingLogo()
        HorizontalSpacer(4.dp)
        // Double.toString prints the value as stored, without rounding: 7.0 shows as "7.0" and
        // 8.25 as "8.25".
        Text(
            text = rating.toString(),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}


@Composable
fun MediaCardTitle(
    title: String,
) {
    // Limiting the title to one ellipsized line keeps long titles from changing the card's height.
    Text(
        text = title,
        color = AlmanasaTheme.colors.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
fun MediaCardYearAndCategory(
    media: CompactMedia
) {
    // Only the first character is capitalised, so "movie" becomes "Movie" and matches the
    // localized string. "MOVIE" stays unchanged, matches nothing and is shown raw.
    val titleType = media.titleType
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        .run {
            when (this) {
                "Movie" -> stringResource(R.string.movie)
                "Series" -> stringResource(R.string.series)
                else -> this
            }
        }
    // This produces a caption such as "2021, Movie".
    Text(
        text = "${media.releaseDate.year}, $titleType",
        color = AlmanasaTheme.colors.textSecondary,
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
    )
}
