/*
 * Shows the player's video quality choices as a scrollable list and passes the tapped quality to a
 * callback. The State overload reads the current list and hands it to the list overload. That
 * overload builds one QualityOption row per entry. A preview renders the list with sample data.
 */
package iq.almanasa.android.ui.player.ui.settings.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.domain.video.model.VideoQuality
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.DummyData

@Composable
fun PlayerQualitySettings(
    qualitiesState: State<List<VideoQuality>>,
    onQualityClicked: (VideoQuality) -> Unit
) {
    // Reading value here makes this composable recompose when the state holds a new list.
    val videoQualities = qualitiesState.value
    PlayerQualitySettings(videoQualities, onQualityClicked)
}

@Preview
@Composable
private fun PlayerQualitySettingsPreview() {
    PlayerQualitySettings(videoQualities = DummyData.videoQualities, onQualityClicked = {})
}

@Composable
private fun QualityOption(onQualityClicked: (VideoQuality) -> Unit, quality: VideoQuality) {
    // Because clickable comes before padding, taps anywhere in the padded row count, not only on
    // the text.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onQualityClicked(quality) }
            .padding(start = 24.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A quality with resolution 0 shows the localized auto label instead of its resolution
        // string.
        Text(
            text =
            if (quality.resolution != 0)
                quality.resolutionString
            else
                stringResource(R.string.txt_auto),
            style = AlmanasaTheme.type.bodyMedium.medium,
        )
    }
}

@Composable
fun PlayerQualitySettings(
    videoQualities: List<VideoQuality>,
    onQualityClicked: (VideoQuality) -> Unit
) {
    LazyColumn(contentPadding = PaddingValues(bottom = 16.dp)) {
        // Rows are keyed by index, so a list of 3 gives rows 0 to 2, and an empty list shows only
        // the bottom padding.
        items(videoQualities.size) {
            QualityOption(onQualityClicked, videoQualities[it])
        }
    }
}
