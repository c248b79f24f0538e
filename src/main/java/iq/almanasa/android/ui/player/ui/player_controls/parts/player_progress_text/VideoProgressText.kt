/*
 * Renders the playback position as mm:ss text, with one overload reading it from State and the
 * other formatting it.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts.player_progress_text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import kotlin.time.Duration

@Composable
fun VideoProgressText(
    progressState: State<Duration>,
    progressTextStyle: TextStyle,
) {
    // Because the State is read inside this composable, position updates recompose this text
    // rather than the whole row.
    val progress = progressState.value
    VideoProgressText(progress, progressTextStyle)
}

/**
 * 75 seconds gives 01:15. Fractions of a second are truncated, not rounded.
 */
@Composable
fun VideoProgressText(
    progress: Duration,
    progressTextStyle: TextStyle
) {
    // Calculate and format the progress text
    // Ensure each component has two digits
    val progressText = progress.toComponents { minutes, seconds, _ ->
        "%02d:%02d".format(minutes, seconds)
    }

    Text(
        text = progressText,
        style = progressTextStyle,
    )
}
