/*
 * Renders a subtitle picker as a lazy list with a fixed "Off" row, a divider, then one row per
 * subtitle label. Each row is a full-width clickable text that passes its own label to the
 * callback, so picking "Off" reports the string "Off". The State overload reads the current value
 * and delegates to the list-based one.
 */
package iq.almanasa.android.ui.player.ui.settings.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import iq.almanasa.android.ui.theme.AlmanasaTheme

@Composable
@Suppress("UNUSED")
fun PlayerSubtitlesSettings(subtitlesState: State<List<String>>, onSubtitleClicked: (String) -> Unit) {
    // Reading value during composition subscribes this call to the state, so a new list recomposes
    // the rows.
    PlayerSubtitlesSettings(subtitlesState.value, onSubtitleClicked)
}

@Composable
@Preview
private fun PlayerSubtitlesSettingsPreview() {
    PlayerSubtitlesSettings(
        subtitles = listOf("Arabic", "English"),
        onClick = {},
    )
}

@Composable
private fun QualityOption(
    onSelect: (String) -> Unit,
    label: String,
) {
    Text(
        text = label,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect(label) }
            .padding(
                start = 24.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp,
            ),
        style = AlmanasaTheme.type.bodyMedium.medium,
    )
}

@Composable
fun PlayerSubtitlesSettings(
    subtitles: List<String>,
    onClick: (String) -> Unit
) {
    LazyColumn(contentPadding = PaddingValues(bottom = 16.dp)) {
        item { QualityOption(onSelect = onClick, label = "Off") }
        item { Divider() }
        // An empty list yields no rows here, leaving only "Off" and the divider.
        items(
            count = subtitles.size,
            itemContent = {
                val subtitle = subtitles[it]
                QualityOption(onSelect = onClick, label = subtitle)
            },
        )
    }
}
