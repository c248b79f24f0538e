/*
 * Draws a rounded filter chip whose border, colours and text weight switch with the selected flag.
 * A preview shows it in the selected state.
 */
package iq.almanasa.android.ui.tv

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

/**
 * The chip keeps no selection state of its own and only forwards clicks to onclick, so the caller
 * must pass back a new selected value for its look to change.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CategoriesChip(selected: Boolean, text: String, onclick: () -> Unit) {
    // The border colour is read from the theme for the current state, and FilterChip picks between
    // the selected and unselected colour pairs below using selected.
    FilterChip(
        selected = selected,
        onClick = { onclick() },
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, AlmanasaTheme.colors.getChoiceChipColors(selected).border),
        colors = ChipDefaults.filterChipColors(
            backgroundColor = AlmanasaTheme.colors.choiceChipUnselected.background,
            contentColor = AlmanasaTheme.colors.choiceChipUnselected.content,
            selectedBackgroundColor = AlmanasaTheme.colors.choiceChipSelected.background,
            selectedContentColor = AlmanasaTheme.colors.choiceChipSelected.content
        ),
        content = {
            Text(
                text = text,
                style = if (selected) AlmanasaTheme.type.bodyRegular.bold else AlmanasaTheme.type.bodyRegular.medium
            )
        }
    )
}

@Preview
@Composable
fun PreviewSeasonChip() {
    CategoriesChip(true, "Season", {})
}
