/*
 * Draws one track row: a square cover image, then the title and artist text stacked in a column,
 * then a play button. The text and image come from fixed values, not from parameters.
 */
package iq.almanasa.android.ui.music.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme

@Composable
fun LazyItemScope.TrackItemContent() {
    Row(
        modifier = Modifier.padding(vertical = 5.dp, horizontal = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crop scales the cover to fill the whole 60dp square and clips any overflow, so images of
        // other aspect ratios are not distorted.
        Image(
            modifier = Modifier.size(60.dp),
            contentScale = ContentScale.Crop,
            painter = painterResource(R.drawable.test_music_cover),
            contentDescription = null,
        )
        Spacer(Modifier.width(10.dp))
        // With weight 1f the column takes all the width that the image, spacer and button leave
        // free. This keeps the play button pushed to the row's right edge whatever the text
        // length.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            Text(
                text = "Faint",
                color = Color.White,
                style = AlmanasaTheme.type.bodyLarge.bold,
            )
            // The artist line is drawn in a fixed teal colour and a smaller regular style, below
            // the bold title.
            Text(
                text = "Linkin Park",
                color = Color(0xFF48B9CC),
                style = AlmanasaTheme.type.bodySmall.regular
            )
        }
        MusicPlayButton {

        }
    }
}
