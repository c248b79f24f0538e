/*
 * Shows the subtitle fonts as a grid of tappable cards and marks the card equal to the selected
 * font with a lighter fill and a checked box. SubtitleFontPage gets the font list once and hands
 * each font to SubtitleFontItem through SubtitlesSettingsGrid. Taps pass the font back out through
 * fontItemClicked unchanged. The selection is held by the caller, so the highlight moves only when
 * a new selectedFont is passed in.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import iq.almanasa.android.domain.settings.model.SubtitleFont
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.custom_types.getLocalized

@Composable
fun SubtitleFontItem(
    font: SubtitleFont,
    selected: Boolean,
    fontItemClicked: (SubtitleFont) -> Unit,
) {
    // Unselected cards add an empty Modifier, so the chain below stays the same in both cases.
    val backgroundModifier = if (selected) {
        Modifier
            .background(AlmanasaTheme.colors.cards.lighterBackground)
    } else Modifier

    // Padding comes before the clip, so the gap sits outside the rounded 7dp shape, while the tap
    // ripple and the selected fill are clipped to it. The border then draws the same shape on top.
    val modifier = Modifier
        .padding(horizontal = 12.dp, vertical = 12.dp)
        .height(81.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(7.dp))
        .clickable { fontItemClicked(font) }
        .then(backgroundModifier)
        .border(
            width = 1.dp,
            color = AlmanasaTheme.colors.cards.lighterBorder,
            shape = RoundedCornerShape(7.dp)
        )

    Box(modifier = modifier) {
        Text(text = font.title.getLocalized(), modifier = Modifier.align(Alignment.Center))
        // With onCheckedChange null the checkbox only shows state and taps fall through to the
        // card. The transparent unchecked colour hides the box on unselected cards.
        Checkbox(
            checked = selected,
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = AlmanasaTheme.colors.primary.main,
                uncheckedColor = AlmanasaColors.transparent,
                checkmarkColor = AlmanasaColors.white,
            ),
            modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)
        )
    }
}

@Composable
fun SubtitleFontPage(
    selectedFont: SubtitleFont,
    fontItemClicked: (SubtitleFont) -> Unit,
) {
    // remember keeps the same list across recompositions.
    val fonts = remember { SubtitleFont.all }
    SubtitlesSettingsGrid(fonts) {
        // A card counts as selected when its font equals selectedFont.
        SubtitleFontItem(it, selectedFont == it, fontItemClicked)
    }
}
