/*
 * Builds the subtitle style bottom sheet as a column of parts: a top bar with a close chevron, a
 * preview of sample text drawn in the current subtitle style, a tab row, and the options page for
 * the selected tab. The sheet keeps the selected tab in its own saveable state. The caller's tab
 * only sets the starting value, and it replaces the selection whenever the caller passes a
 * different non-null tab. Picks on the size, font and color pages go straight to the caller's
 * callbacks, and the preview changes only when new subtitles are passed back in.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.FullSettings
import iq.almanasa.android.domain.settings.model.SubtitleColor
import iq.almanasa.android.domain.settings.model.SubtitleFont
import iq.almanasa.android.domain.settings.model.SubtitleSize
import iq.almanasa.android.domain.settings.model.style
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.ChevronLeft
import iq.almanasa.android.utils.autoMirror

@Composable
fun SubtitleStyleBottomSheet(
    tab: SubtitlesSettingsTab?,
    subtitles: FullSettings.Subtitles,
    onClose: () -> Unit,
    sizeItemClicked: (SubtitleSize) -> Unit,
    fontItemClicked: (SubtitleFont) -> Unit,
    colorItemClicked: (SubtitleColor) -> Unit,
) {
    // The state is created once from the incoming tab, using Size when that tab is null, and the
    // tab saver keeps it across recreation. rememberSaveable ignores later tab values, so the
    // effect below applies them.
    var currentTab by rememberSubtitlesTabState(tab)

    // Keyed on tab, so it runs only when the caller passes a different tab. A null tab leaves the
    // user's current choice alone, and passing the same tab again does not undo a manual tab
    // switch.
    LaunchedEffect(tab) {
        tab?.let {
            currentTab = it
        }
    }

    SubtitlesSettingsTopBar(onClose)
    VerticalSpacer(18.dp)
    SubtitlesPreview(subtitles)
    VerticalSpacer(22.dp)
    // A tab click only changes local state and is not reported to the caller.
    SubtitlesSettingsTabs(currentTab) {
        currentTab = it
    }
    VerticalSpacer(8.dp)
    SubtitlesSettingsPage(
        tab = currentTab,
        subtitles = subtitles,
        sizeItemClicked = sizeItemClicked,
        fontItemClicked = fontItemClicked,
        colorItemClicked = colorItemClicked,
    )
}

@Composable
fun rememberSubtitlesTabState(tab: SubtitlesSettingsTab?): MutableState<SubtitlesSettingsTab> {
    // rememberSaveable needs the custom saver because it cannot store SubtitlesSettingsTab by
    // itself.
    return rememberSaveable(saver = SubtitlesSettingsTab.Saver()) {
        mutableStateOf(tab ?: SubtitlesSettingsTab.Size)
    }
}

@Composable
fun SubtitlesSettingsTopBar(onClose: () -> Unit) {
    VerticalSpacer(5.dp)
    BottomSheetHandle()
    VerticalSpacer(9.dp)
    Box(modifier = Modifier.fillMaxWidth()) {
        // clickable comes before padding, so the 20dp by 12dp padding becomes part of the tap area
        // around the chevron.
        Icon(
            painter = rememberVectorPainter(image = AlmanasaTheme.icons.ChevronLeft),
            contentDescription = stringResource(R.string.txt_close),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(onClick = onClose)
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .autoMirror()
        )
        Text(
            text = stringResource(R.string.txt_subtitles_settings),
            modifier = Modifier.align(Alignment.Center),
            fontWeight = FontWeight.SemiBold,
            fontSize = 17.sp,
        )
    }
}

@Composable
fun SubtitlesPreview(
    subtitles: FullSettings.Subtitles,
) {
    // The aspect ratio ties the preview's height to its width. BottomCenter places the sample text
    // at the bottom, where subtitles appear. The card background shows until the image finishes
    // loading, because Coil loads it asynchronously.
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .aspectRatio(1.7631f)
            .clip(RoundedCornerShape(6.dp))
            .background(AlmanasaTheme.colors.cards.lighterBackground),
        contentAlignment = Alignment.BottomCenter
    ) {
        Image(
            painter = rememberAsyncImagePainter(model = R.drawable.subtitles_settings_background),
            contentDescription = "",
            modifier = Modifier.fillMaxSize()
        )
        // The style comes from the subtitles settings, so this text shows the chosen size, font
        // and color together.
        Text(
            text = stringResource(R.string.subtitle_preview),
            modifier = Modifier.padding(vertical = 14.dp),
            style = subtitles.style,
            textAlign = TextAlign.Center,
        )
    }
}


@Composable
fun SubtitlesSettingsPage(
    tab: SubtitlesSettingsTab,
    subtitles: FullSettings.Subtitles,
    sizeItemClicked: (SubtitleSize) -> Unit,
    fontItemClicked: (SubtitleFont) -> Unit,
    colorItemClicked: (SubtitleColor) -> Unit,
) {
    // Each page receives only its own current value and callback. Any tab other than these three
    // renders no page.
    when (tab) {
        SubtitlesSettingsTab.Size -> SubtitlesSizePage(subtitles.size, sizeItemClicked)
        SubtitlesSettingsTab.Font -> SubtitleFontPage(subtitles.font, fontItemClicked)
        SubtitlesSettingsTab.Color -> SubtitleColorPage(subtitles.color, colorItemClicked)
        else -> Unit
    }
}
