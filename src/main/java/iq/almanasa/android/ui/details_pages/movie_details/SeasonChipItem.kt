/*
 * Draws one season chip inside a lazy list item. The class holds the season list, the current
 * selection, the labels and the select callback, and its invoke draws the chip at a given index
 * inside end padding. SeasonItem builds a new instance on every call and invokes it at once.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.ui.tv.CategoriesChip

class SeasonChipItem(
    val seasons: List<SeasonInfo>,
    val endPadding: Dp,
    val currentNumber: Int,
    val allLabel: String,
    val seasonLabel: String,
    val onSelect: (SeasonInfo) -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws if index is outside seasons.
        val season = seasons[index]
        Box(modifier = Modifier.padding(end = endPadding)) {
            // A chip is selected when its non-null number equals currentNumber. Number 0 marks the
            // all-seasons chip and shows allLabel; any other number, such as 3, shows seasonLabel
            // followed by " 3".
            CategoriesChip(
                season.number != null && season.number == currentNumber,
                if (season.number != 0) {
                    "$seasonLabel ${season.number}"
                } else {
                    allLabel
                }
            ) {
                onSelect(season)
            }
        }
    }


}

/**
 * Argument names map onto the fields as follows: spacerSize becomes endPadding, selectedSeason
 * becomes currentNumber, categoryAll becomes allLabel and categoryEpisode becomes seasonLabel.
 */
@Composable
fun LazyItemScope.SeasonItem(
    seasons: List<SeasonInfo>,
    spacerSize: Dp,
    selectedSeason: Int,
    categoryAll: String,
    categoryEpisode: String,
    onCategoryClicked: (SeasonInfo) -> Unit,
    index: Int,
) = with(SeasonChipItem(seasons, spacerSize, selectedSeason, categoryAll, categoryEpisode, onCategoryClicked)) {
    invoke(index)
}
