package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import iq.almanasa.android.R
import iq.almanasa.android.ui.common.almanasaDefaults
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.custom_types.getLocalized

@Composable
fun MovieDetailsToolBar(
    toolbarState: ToolbarState,
    movieName: String,
    pressOnBack: () -> Unit,
    toolbarAlpha: () -> Float,
    contentAlpha: () -> Float
) {
    if (toolbarState.isShown) {
        // Exactly one of the full toolbar and the header actions is composed at a time, and both
        // use the same back handler. The alpha lambdas are invoked here, during composition.
        MovieDetailsToolbar(movieName, pressOnBack = pressOnBack, modifier = Modifier.alpha(toolbarAlpha()))
    } else {
        MovieDetailsHeaderActions(pressOnBack = pressOnBack, modifier = Modifier.alpha(contentAlpha()))
    }
}

@Composable
private fun MovieDetailsToolbar(
    movieName: String,
    pressOnBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface {
        // The status bar padding sits inside the Surface, so the Surface background also covers
        // the area behind the status bar.
        TopAppBar(
            modifier = modifier.statusBarsPadding(),
            backgroundColor = MaterialTheme.colors.surface
        ) {
            IconButton(onClick = pressOnBack) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
            Text(text = movieName)
        }
    }
}

@Composable
fun MovieDetailsTopCast(
    cPicture: String,
    cCharacter: MultiLangString,
    cName: MultiLangString
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2.4f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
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
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The character line aligns to the bottom and the name line to the top, so the two
            // lines sit close together at the middle of the centred column.
            Row(verticalAlignment = Alignment.Bottom) {
                GrayTitleWithSize(title = cCharacter.getLocalized(), size = 12)
            }
            Row(verticalAlignment = Alignment.Top) {
                TitleWithSize(title = cName.getLocalized(), size = 12)
            }
        }
    }
}
