/*
 * Shows playback position and total length in one row as "position / length" text. The position
 * uses the theme's primary text colour at full opacity, while the slash and the total share a copy
 * of that colour faded to 60% alpha. Both times come in as State objects and are passed on unread,
 * so each child text reads its own value.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts.player_progress_text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iq.almanasa.android.ui.common.HorizontalSpacer
import iq.almanasa.android.ui.theme.AlmanasaTheme
import kotlin.time.Duration

@Composable
fun PlayerProgressText(
    modifier: Modifier = Modifier,
    progressState: State<Duration>,
    durationState: State<Duration>
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top

    ) {
        val progressTextStyle = TextStyle(
            color = AlmanasaTheme.colors.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )

        // copy keeps the 14sp medium weight and changes only the colour, so both times stay the
        // same size.
        val totalProgressTextStyle = progressTextStyle.copy(
            color = AlmanasaTheme.colors.textPrimary.copy(alpha = 0.6f)
        )

        val divider = totalProgressTextStyle

        // The same 4dp gap is used on both sides of the slash, so the slash sits evenly between
        // the two times.
        val spaceSize = 4.dp

        //progress and total progress on the left
        VideoProgressText(
            progressState = progressState,
            progressTextStyle = progressTextStyle
        )

        HorizontalSpacer(spaceSize)

        Text(
            text = "/",
            style = divider
        )

        HorizontalSpacer(spaceSize)

        VideoDurationText(
            durationState = durationState,
            totalProgressTextStyle = totalProgressTextStyle
        )
    }
}
