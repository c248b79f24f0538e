/*
 * Renders a scrollable list of subtitle size choices as rounded rows, each with a checkbox. The
 * page keeps no selection state: the caller passes the current size in and gets the clicked size
 * back through the callback. The highlight therefore changes only once the caller recomposes with
 * a new selectedSize.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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

import iq.almanasa.android.domain.settings.model.SubtitleSize
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.custom_types.getLocalized

@Composable
fun SubtitlesSizePage(
    selectedSize: SubtitleSize,
    sizeItemClicked: (SubtitleSize) -> Unit
) {
    // Built once and kept across recompositions, so the list given to items stays the same
    // instance.
    val sizes = remember { SubtitleSize.all }
    LazyColumn(contentPadding = PaddingValues(top = 22.dp, bottom = 32.dp)) {
        // choiceId is the item key, so every size needs a distinct choiceId, because LazyColumn
        // rejects duplicate keys.
        items(sizes, key = { it.choiceId }) { size ->
            SubtitleSizeItem(size, selectedSize == size, onClick = { sizeItemClicked(size) })
        }
    }
}

@Composable
fun SubtitleSizeItem(
    size: SubtitleSize,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The clip comes before clickable and background, so the press ripple and the selected fill
    // both follow the 7dp rounded shape; the whole row is the click target.
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .height(48.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(7.dp))
            .clickable(onClick = onClick)
            .then(if (selected) Modifier.background(AlmanasaTheme.colors.cards.lighterBackground) else Modifier)
            .border(1.dp, AlmanasaTheme.colors.cards.lighterBorder, RoundedCornerShape(7.dp)),
    ) {
        Text(
            text = size.title.getLocalized(),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterStart)
        )
        // onCheckedChange is null, so the checkbox only shows state and taps reach the row's
        // clickable.
        Checkbox(
            checked = selected,
            onCheckedChange = null,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterEnd),
            colors = CheckboxDefaults.colors(
                checkedColor = AlmanasaTheme.colors.primary.main,
                uncheckedColor = AlmanasaTheme.colors.text.faded,
                checkmarkColor = AlmanasaColors.white
            )
        )
    }
    // This spacer follows every row, the last one included.
    VerticalSpacer(14.dp)
}
