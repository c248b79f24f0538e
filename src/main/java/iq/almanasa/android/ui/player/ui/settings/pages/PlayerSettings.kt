/*
 * Renders the player's settings page as a column of three tappable rows for subtitles, quality and
 * audio, each showing the current choice from the shared selection State. Taps only invoke the
 * caller's callbacks, and the page never changes the selection itself. Because the rows read
 * selectionState.value during composition, they recompose whenever that State changes.
 */
package iq.almanasa.android.ui.player.ui.settings.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.ui.player.model.settings.PlayerSettingsSelection
import iq.almanasa.android.ui.settings.ClickableSettingsRow
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.Globe
import iq.almanasa.android.ui.theme.icons.heart
import iq.almanasa.android.ui.theme.icons.quality

/**
 * Shared by all three rows. It is applied after clickable, so the padded area also responds to
 * taps.
 */
private val horizontalPadding = PaddingValues(start = 24.dp, end = 16.dp)

@Composable
fun PlayerSettings(
    selectionState: State<PlayerSettingsSelection>,
    onSubtitlePressed: () -> Unit,
    onQualityPressed: () -> Unit,
    onAudioOptionPressed: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        ClickableSettingsRow(
            modifier = Modifier
                .clickable(onClick = onSubtitlePressed)
                .padding(horizontalPadding),
            title = stringResource(R.string.txt_subtitles),
            iconTitle = stringResource(R.string.globe_icon_content_description),
            icon = AlmanasaTheme.icons.Globe,
            chosen = selectionState.value.subtitle
        )
        ClickableSettingsRow(
            modifier = Modifier
                .clickable(onClick = onQualityPressed)
                .padding(horizontalPadding),
            title = stringResource(R.string.quality),
            iconTitle = stringResource(R.string.quality_icon_content_description),
            icon = AlmanasaTheme.icons.quality,
            chosen = if (selectionState.value.quality.resolution != 0) {
                selectionState.value.quality.resolutionString
            } else {
                stringResource(R.string.txt_auto)
            },
        )
        ClickableSettingsRow(
            modifier = Modifier
                .clickable(onClick = onAudioOptionPressed)
                .padding(horizontalPadding),
            title = stringResource(R.string.txt_audio),
            iconTitle = stringResource(R.string.txt_audio),
            icon = AlmanasaTheme.icons.heart,
            chosen = selectionState.value.audio
        )
    }
}
