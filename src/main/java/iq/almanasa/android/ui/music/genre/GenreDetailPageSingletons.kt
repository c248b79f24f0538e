/*
 * Keeps the genre detail page's composable lambdas in one object, so each is built once when the
 * object initializes and is then reused. genreGrid fills a two-column grid with cells from
 * categoryCell, and backIcon is a separate white left arrow with no content description.
 */
package iq.almanasa.android.ui.music.genre

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

internal object GenreDetailPageSingletons {
    //region Singleton expressions

    val backIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.KeyboardArrowLeft, null, tint = Color.White)
    }

    /**
     * The Int item index is ignored, so every cell is the same MusicCategory with an empty
     * trailing lambda.
     */
    val categoryCell: @Composable LazyGridItemScope.(Int) -> Unit = {
        MusicCategory {
        }
    }
    /**
     * Twenty items in two fixed columns give 10 rows.
     */
    val genreGrid: @Composable CollapsingToolbarScaffoldScope.() -> Unit = {
        LazyVerticalGrid(columns = GridCells.Fixed(2),
            modifier = Modifier.background(Color(0xFF1B1E23)),
            contentPadding = PaddingValues(vertical = 10.dp, horizontal = 15.dp),
            content = {
                items(
                    20, itemContent = categoryCell
                )
            }

        )
    }

    //endregion Singleton expressions
}
