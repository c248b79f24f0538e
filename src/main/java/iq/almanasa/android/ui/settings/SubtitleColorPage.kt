/*
 * Builds the subtitle color picker. SubtitleColorPage lays out every entry of SubtitleColor.all in
 * a SubtitlesSettingsGrid and draws each one with SubtitleColorItem: a bordered card with the
 * localized name, a round swatch and a checkbox. The caller owns the selection. The page only
 * reports taps through colorItemClicked and marks the card equal to selectedColor, so the
 * highlight moves only when the caller passes a new selectedColor.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import iq.almanasa.android.domain.settings.model.SubtitleColor
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.custom_types.getLocalized

@Composable
fun SubtitleColorItem(
    subtitleColor: SubtitleColor,
    selectedColor: SubtitleColor,
    colorItemClicked: (SubtitleColor) -> Unit
) {
    // Only the selected card gets the lighter background. Other cards get the empty Modifier,
    // which leaves the chain unchanged when it is passed to then below.
    val background: Modifier =
        if (selectedColor == subtitleColor)
            Modifier.background(AlmanasaTheme.colors.cards.lighterBackground)
        else Modifier
    // Padding comes first, so the 12dp margin lies outside the tappable area. Clipping before
    // clickable and the background keeps the ripple and highlight inside the 7dp rounded corners,
    // and the border is drawn last, on top.
    Box(
        modifier = Modifier
            .padding(12.dp, 12.dp)
            .height(81.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(7.dp))
            .clickable { colorItemClicked(subtitleColor) }
            .then(background)
            .border(1.dp, AlmanasaTheme.colors.cards.lighterBorder, RoundedCornerShape(7.dp))
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = subtitleColor.title.getLocalized())
            VerticalSpacer(6.dp)
            // The swatch is clipped to a circle before it is filled, so the 24dp square shows as a
            // round dot in the color's own value.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(24.dp)
                    .background(subtitleColor.value)
            )
        }
        // onCheckedChange is null, so the checkbox only displays state and taps are handled by the
        // card's clickable. Its checked flag uses the same equality test as the background
        // highlight.
        Checkbox(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp),
            checked = subtitleColor == selectedColor,
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = AlmanasaTheme.colors.primary.main,
                uncheckedColor = AlmanasaColors.transparent,
                checkmarkColor = AlmanasaColors.white
            )
        )
    }
}

@Composable
fun SubtitleColorPage(
    selectedColor: SubtitleColor,
    colorItemClicked: (SubtitleColor) -> Unit
) {
    // remember has no keys, so SubtitleColor.all is read once and the same list is kept across
    // recompositions.
    val colors = remember {
        SubtitleColor.all
    }
    // The grid lambda receives each color in turn as it.
    SubtitlesSettingsGrid(colors) {
        SubtitleColorItem(it, selectedColor, colorItemClicked)
    }
}
