package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import iq.almanasa.android.R
import iq.almanasa.android.domain.moviedatails.model.Crew
import iq.almanasa.android.domain.moviedatails.model.Genre
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.common.almanasaDefaults
import iq.almanasa.android.utils.Padding
import iq.almanasa.android.utils.custom_types.getLocalized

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
        // A plain Column composes every crew entry at once, with no lazy loading. An empty list
        // renders only the padded, empty column.
        list.forEach {
            Row(horizontalArrangement = Arrangement.Start) {
                val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
                    .almanasaDefaults(R.drawable.ic_genre_card_image_placeholder)
                    .data(it.picture)
                    .build()

                // The 6dp padding is applied after size, so it falls inside the 57dp box. That
                // leaves a 45 by 45dp image area, cropped to fill.
                SubcomposeAsyncImage(model = imageRequestBuilder,
                    contentDescription = "",
                    modifier = Modifier
                        .size(57.dp)
                        .padding(6.dp),
                    contentScale = ContentScale.Crop
                )
                Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                    Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start) {
                        GrayTitleWithSize(text = it.position.getLocalized(), size = 14)
                    }
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        TitleWithSize(text = it.name.getLocalized(), size = 18)
                    }
                }
            }
            // The spacer follows every entry, including the last, so the list always ends with 6dp
            // of trailing space.
            VerticalSpacer(height = 6.dp)
        }
    }
}

@Composable
fun MovieDetailsGenres(list: List<Genre>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ){
        // The same 12dp value feeds both the row's content padding and each item, so changing it
        // here moves both together.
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
