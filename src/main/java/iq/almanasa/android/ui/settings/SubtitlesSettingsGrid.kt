/*
 * Shows subtitle single-choice settings in a lazily built two-column grid, rendering each item
 * through the caller's composable slot with the grid item scope as receiver.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import iq.almanasa.android.domain.settings.model.Settings

@Composable
fun <T : Settings.Types.Choice.SingleChoice> SubtitlesSettingsGrid(
    items: List<T>, content: @Composable LazyGridItemScope.(item: T) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2), modifier = Modifier.padding(horizontal = 8.dp),
        contentPadding = PaddingValues(top = 10.dp, bottom = 32.dp)
    ) {
        // Items are keyed by choiceId, so each choice keeps its composition across list changes;
        // lazy grids require these keys to be unique.
        items(
            items.size,
            key = { index -> items[index].choiceId }
        ) { index ->
            content(items[index])
        }
    }
}
