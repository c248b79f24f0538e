/*
 * Renders a quality picker: a heading above a lazy list of radio rows built from the view model's
 * qualities. Each row is marked selected by data-class equality with the view model's current
 * selection, so both nameRes and resolution must match. Tapping a row routes the chosen quality
 * back up through qualityItems to this function.
 */
package iq.almanasa.android.ui.old_player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme

@Composable
fun QualitiesBottomSheet(viewModel: AlmanasaPlayerViewModel, qualitySelected: (Quality) -> Unit) {

    val qualities = viewModel.qualities

    Text(
        text = stringResource(id = R.string.text_choose_quality),
        modifier = Modifier.padding(
            start = 24.dp,
            top = 24.dp,
            end = 0.dp,
            bottom = 12.dp
        ),
        style = AlmanasaTheme.type.styles.h6
    )

    LazyColumn(
        contentPadding = PaddingValues(start = 4.dp, bottom = 12.dp)
    ) {

        qualityItems(
            qualities,
            viewModel.selectedQuality
        ) {
            // The view model is updated before the caller's callback runs, so the callback already
            // sees the new selection.
            viewModel.selectQuality(it)
            qualitySelected(it)
        }
    }
}

@Composable
private fun QualityItem(quality: Quality, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio button shares the row's onClick, so tapping either the circle or the row text
        // selects the same quality.
        RadioButton(
            selected = selected, onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = AlmanasaTheme.colors.primaryColor
            )
        )
        // Uses the string resource when nameRes is set; otherwise it shows the resolution, e.g.
        // 720 becomes "720p".
        Text(
            text = quality
                .nameRes
                ?.let { stringResource(id = it) }
                ?: "${quality.resolution}p",
            style = AlmanasaTheme.type.styles.body1
        )
    }
}

private fun LazyListScope.qualityItems(
    qualities: SnapshotStateList<Quality>,
    selectedQuality: Quality?,
    qualitySelected: (Quality) -> Unit
) = items(qualities) {
    // A row is selected only when it equals selectedQuality; a null selection leaves every row
    // unselected.
    QualityItem(
        it, selectedQuality == it
    ) {
        qualitySelected(it)
    }
}
