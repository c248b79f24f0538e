/*
 * Shows a horizontally scrolling row of MusicPick cards inside a lazy-list item. Flings snap so
 * that a card settles in place.
 */
package iq.almanasa.android.ui.music.home

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.MusicPickRowItem() {
    // The same state goes to both the row and the snap fling behaviour, so snapping works from the
    // row's actual scroll position.
    val state = rememberLazyListState()
    LazyRow(
        state = state,
        flingBehavior = rememberSnapFlingBehavior(state),
    ) {
        // The count is always three and does not come from any data source.
        items(count = 3) {
            MusicPick()
        }
    }
}
