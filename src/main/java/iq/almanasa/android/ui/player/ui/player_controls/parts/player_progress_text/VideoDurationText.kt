/*
 * Renders a total duration as mm:ss text. The State overload only reads the value and passes it to
 * the Duration overload.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts.player_progress_text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import kotlin.time.Duration

@Composable
fun VideoDurationText(
    durationState: State<Duration>,
    totalProgressTextStyle: TextStyle,
) {
    val duration = durationState.value

    VideoDurationText(duration, totalProgressTextStyle)
}

/**
 * Hours fold into minutes and the sub-second part is dropped, so 1h 5m 3.9s renders as 65:03. %02d
 * only pads to two digits and never caps them.
 */
@Composable
fun VideoDurationText(
    duration: Duration,
    totalProgressTextStyle: TextStyle
) {
    // Calculate and format the duration text
    // Ensure each component has two digits
    val durationText = duration.toComponents { minutes, seconds, _ ->
        "%02d:%02d".format(minutes, seconds)
    }

    Text(
        text = durationText,
        style = totalProgressTextStyle,
    )
}
