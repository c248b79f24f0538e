/*
 * Shows a scrollable list of audio option labels for the player settings, where tapping a row
 * hands that row's label string to the caller's callback. The State overload reads the current
 * list and passes it to the list overload, which lays out one AudioOption row for each entry.
 */
package iq.almanasa.android.ui.player.ui.settings.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import iq.almanasa.android.ui.theme.AlmanasaTheme

@Composable
fun PlayerAudioOptionSettings(
    audioOptionState: State<List<String>>,
    onAudioOptionClicked: (String) -> Unit,
) {
    // Reading value during composition subscribes this call to the state, so assigning a new list
    // redraws the rows.
    PlayerAudioOptionSettings(audioOptionState.value, onAudioOptionClicked)
}

@Composable
fun PlayerAudioOptionSettings(
    audioOption: List<String>,
    onAudioOptionClicked: (String) -> Unit,
) {
    LazyColumn(contentPadding = PaddingValues(bottom = 16.dp)) {
        // Rows are keyed only by position, so an empty list shows nothing but the 16dp bottom
        // padding.
        items(audioOption.size, itemContent = { index ->
            AudioOption(
                onClick = onAudioOptionClicked,
                audioOption[index],
            )
        })
    }
}
@Composable
fun AudioOption(
    onClick: (String) -> Unit,
    audioOption: String,
) {
    // The whole padded row is the click target, and the callback receives the label itself, so two
    // identical labels cannot be told apart.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(audioOption) }
            .padding(
                start = 24.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = audioOption,
            style = AlmanasaTheme.type.bodyMedium.medium,
        )
    }
}
