/*
 * Shows imaged genres as a scrolling grid of genre cards, with the column count read from an
 * integer resource and 24 dp gaps between rows and columns.
 */
package iq.almanasa.android.ui.genre

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import iq.almanasa.android.R
import iq.almanasa.android.domain.genres.model.ImagedGenre
import iq.almanasa.android.utils.asIntResource

@Composable
internal fun GenresGrid(
    modifier: Modifier = Modifier,
    genres: List<ImagedGenre>,
) {
    // The caller's modifier goes to the grid itself, not to the cards.
    LazyVerticalGrid(
        columns = GridCells.Fixed(R.integer.explore_genre_cards_grid_columns.asIntResource()),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // Each ImagedGenre becomes one card, split into its genre and image, and an empty list
        // leaves the grid empty.
        items(genres) { genre ->
            GenreCard(
                genre = genre.genre,
                image = genre.image,
                onClick = {},
            )
        }
    }
}
