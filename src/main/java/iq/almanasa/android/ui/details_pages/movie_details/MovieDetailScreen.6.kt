package iq.almanasa.android.ui.details_pages.movie_details

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import iq.almanasa.android.domain.moviedatails.model.Cast
import iq.almanasa.android.ui.theme.AlmanasaColors

@Composable
fun WatchNowBottomBar(
    navController: NavController,
    onWatchNowPressed: () -> Unit,
    onDownloadPressed: () -> Unit
) {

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
    // Requires trailerUrl to be at least 43 characters; shorter input makes subSequence throw
    // instead of returning a URL.
    val id = trailerUrl.subSequence(32, 43)
    return "https://img.youtube.com/vi/$id/0.jpg"

}

@SuppressLint("ComposableNaming")
@Preview

@Composable
fun previewMovieDetailsTrailer() {
    MovieDetailsTrailer("")
}

fun trimName(name: String): String {
    var trimmedName = name
    if (name.length > 10) {
        // Names longer than 10 characters keep their first 8 and gain "...", e.g. "Christopher"
        // (11) becomes "Christop..." (11); a 10-character name is returned unchanged.
        trimmedName = name.removeRange(8..name.length-1)
        trimmedName += "..."
    }
    return trimmedName
}
