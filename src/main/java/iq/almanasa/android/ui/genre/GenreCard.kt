/*
 * Draws a fixed-size, clickable genre tile in Jetpack Compose. A cropped remote image fills the
 * card, a vertical gradient based on the theme background colour lies over it, and the localized
 * genre name sits centered on top. GenreCard passes the same MultiLangString to the image as its
 * content description and to the text. A preview renders one sample genre.
 */
package iq.almanasa.android.ui.genre

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import iq.almanasa.android.R
import iq.almanasa.android.domain.genres.model.Genre
import iq.almanasa.android.ui.common.almanasaDefaults
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.custom_types.getLocalized

@Composable
fun GenreCard(
    genre: Genre,
    image: String,
    onClick: () -> Unit,
) {
    // The card is fixed at 156 by 128 dp, and the click handler covers that whole area.
    Card(
        modifier = Modifier
            .width(156.dp)
            .height(128.dp)
            .mRound(6)
            .clickable {
                onClick()
            }
    ) {
        // Box draws its children in call order, so the image goes first, then the fade, then the
        // text on top; moving the text earlier would let the gradient cover the name.
        Box {
            GenreImage(url = image, genre.name)
            GenreCardFade()
            GenreText(modifier = Modifier.align(Alignment.Center), genre.name)
        }
    }

}

@Composable
private fun GenreCardFade() {
    // The gradient runs top to bottom, from the background colour at 18% alpha to fully opaque, so
    // the picture shows most at the top and blends into the background lower down.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        AlmanasaTheme.colors.background.copy(alpha = 0.18f),
                        AlmanasaTheme.colors.background
                    )
                )
            )
    )
}


@Composable
private fun GenreImage(url: String, name: MultiLangString) {
    // Coil loads the url into a Compose image, and almanasaDefaults receives the placeholder
    // drawable; Crop scales the image to fill the card and clips what overflows.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .almanasaDefaults(R.drawable.ic_genre_card_image_placeholder)
            .data(url)
            .build(),
        contentDescription = name.getLocalized(),
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun GenreText(
    modifier: Modifier = Modifier,
    text: MultiLangString
) {
    // The caller's modifier carries the center alignment, which is only available inside the
    // parent Box scope.
    Text(
        text = text.getLocalized(),
        modifier = modifier,
        style = TextStyle(
            color = AlmanasaColors.white,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    )
}

@Preview
@Composable
fun PreviewGenreCard() {
    GenreCard(
        genre = Genre("0", MultiLangString("\u062f\u0631\u0627\u0645\u0627", "Drama")),
        image = "",
        onClick = {}
    )
}
