/*
 * Draws a filter chip whose border, colours and text weight follow a selected flag taken from the
 * theme. The chip never changes its own state, and a preview shows it selected.
 */
package iq.almanasa.android.ui.season

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import iq.almanasa.android.ui.theme.AlmanasaTheme

@Preview
@Composable
fun PreviewSeasonChip() {
    SeasonChip(true, "Season")
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SeasonChip(selected: Boolean, text: String) {
    val colors = AlmanasaTheme.colors
    // The border colour is resolved up front for the current state. Both background and content
    // pairs go to filterChipColors, which picks between them by selected.
    val choiceChipColors = colors.getChoiceChipColors(selected)
    val choiceChipUnselected = colors.choiceChipUnselected
    val choiceChipSelected = colors.choiceChipSelected
    FilterChip(
            selected, {},
            border = BorderStroke(1.dp, choiceChipColors.border),
            colors = ChipDefaults.filterChipColors(
                    backgroundColor = choiceChipUnselected.background,
                    contentColor = choiceChipUnselected.content,
                    selectedBackgroundColor = choiceChipSelected.background,
                    selectedContentColor = choiceChipSelected.content
            )
    ) {
        Text(
                text,
                style = AlmanasaTheme.type.bodyRegular.run { if (selected) bold else medium })
    }
}
