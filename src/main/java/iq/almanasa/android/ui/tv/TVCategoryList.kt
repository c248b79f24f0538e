/*
 * Draws a horizontal, lazily composed row of chips, one for each category, inside a full-width
 * column. Each chip shows the category's localized name and is marked selected when its id equals
 * selectedID.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.Padding

@Composable
fun Categories(
    list: List<TVCategory>,
    selectedID: String,
    onCategoryClicked: (TVCategory) -> Unit,
) {
    val state = rememberLazyListState()
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        LazyRow(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                ),
            contentPadding = Padding(
                12.dp,
            ),
        ) {
            // Items are indexed 0 until list.size, so three categories give indices 0, 1 and 2,
            // and an empty list draws an empty row.
            items(
                list.size,
            ) {
                val category = list[it]
                // This end padding spaces neighbouring chips 12dp apart, on top of the row's
                // content padding.
                Box(
                    modifier = Modifier
                        .padding(
                            end = 12.dp,
                        ),
                ) {
                    // If several categories share the selected id, all of their chips are shown as
                    // selected. A click passes its own category back to onCategoryClicked.
                    CategoriesChip(
                        selected = category.id == selectedID,
                        text = category.name.getLocalized(),
                        onclick = {
                            onCategoryClicked(category)
                        },
                    )
                }
            }
        }
    }
}
