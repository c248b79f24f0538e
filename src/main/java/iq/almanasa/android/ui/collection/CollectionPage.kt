/*
 * Builds a screen that shows a paged media collection as a three-column grid below a bar with a
 * back button and a centred title. CollectionPage gives a Scaffold AppBar as its top bar and Body
 * as its content, and passes the Scaffold's inner padding down so the grid starts below the bar.
 * Body gets CollectionViewModel through Hilt, collects its paging flow and reports taps through
 * onItemClick.
 */
package iq.almanasa.android.ui.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import iq.almanasa.android.domain.media.model.CompactMedia
import iq.almanasa.android.ui.common.AppBarTitle
import iq.almanasa.android.ui.common.MediaCard
import iq.almanasa.android.utils.composables.BackButton

@Composable
fun CollectionPage(
    title: String = "",
    appBarTitle: String = "",
    onBackPressed: () -> Unit,
    onItemClick: (CompactMedia) -> Unit = {},
) {
    Scaffold(
        topBar = { AppBar(modifier = Modifier.padding(start = 12.dp), title = appBarTitle, onBackPressed = onBackPressed) },
        content = { paddingValue ->
            Body(
                modifier = Modifier.padding(paddingValue),
                title = title,
                onItemClick = onItemClick
            )
        }
    )
}

@Composable
private fun AppBar(
    modifier: Modifier = Modifier,
    title: String,
    onBackPressed: () -> Unit
) {
    // The Box lets the back button and the title share one row, so the title stays centred on the
    // full width whatever the button's size.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        BackButton(
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = onBackPressed
        )
        AppBarTitle(
            title = title,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
private fun Body(
    modifier: Modifier = Modifier,
    title: String,
    onItemClick: (CompactMedia) -> Unit,
) {
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so recompositions
    // reuse one instance and its paging state.
    val viewModel = hiltViewModel<CollectionViewModel>()
    val items = viewModel.data.collectAsLazyPagingItems()

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Reading items[index] yields the media for a cell and also tells the paging library which
        // position is shown, so more pages load as the grid scrolls.
        items(items.itemCount) { index ->
            MediaCard(
                media = items[index]!!,
                clicked = { onItemClick(items[index]!!) }
            )
        }
    }
}
