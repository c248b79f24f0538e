/*
 * Suspend helpers around LazyListState.scrollToItem; the season variant passes the season value
 * straight through as the list index.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.foundation.lazy.LazyListState

public suspend fun LazyListState.scrollToEpisode(
    index: Int,
) {
    scrollToItem(index)
}

suspend fun scrollToSelectedSeason(state: LazyListState, selectedSeason: Int) =
    state.scrollToEpisode(selectedSeason)
