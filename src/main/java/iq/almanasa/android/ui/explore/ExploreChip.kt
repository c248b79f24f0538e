/*
 * Renders a themed, rounded filter chip for the explore screen, plus a preview of its selected
 * state; the theme colours and bold or medium text follow whether the chip is selected.
 */
package iq.almanasa.android.ui.explore

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import iq.almanasa.android.ui.theme.AlmanasaTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExploreChip(
    isSelected: Boolean,
    text: String,
    onclick: () -> Unit
) {
    // The border colour is looked up by the current isSelected. Background and content colours for
    // both states go to filterChipColors instead, and FilterChip picks between them from selected.
    val choiceChipValue =
        AlmanasaTheme.colors.getChoiceChipColors(isSelected)
    val choiceChipUnselected = AlmanasaTheme.colors.choiceChipUnselected
    val choiceChipSelected = AlmanasaTheme.colors.choiceChipSelected

    FilterChip(
        selected = isSelected,
        onClick = { onclick() },
        colors = ChipDefaults.filterChipColors(
            backgroundColor = choiceChipUnselected.background,
            contentColor = choiceChipUnselected.content,
            selectedBackgroundColor = choiceChipSelected.background,
            selectedContentColor = choiceChipSelected.content,
        ),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            1.dp,
            choiceChipValue.border
        ),
    ) {
        // The label weight follows the selection too: bold when selected, medium otherwise, so the
        // chip's colour and text change together.
        Text(
            text = text, style =
            if (isSelected) {
                AlmanasaTheme.type.bodyRegular.bold
            } else {
                AlmanasaTheme.type.bodyRegular.medium
            }
        )
    }
}

@Preview
@Composable
fun PreviewSeasonChip() {
    // Previews only the selected state, with a no-op click handler.
    ExploreChip(
        true,
        "Season",
        {}
    )
}
