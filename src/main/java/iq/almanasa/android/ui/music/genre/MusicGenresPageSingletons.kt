/*
 * Keeps the genres list composables in one object so each lambda is built once; genresList places
 * genresHeader above 20 rows from genreRow.
 */
package iq.almanasa.android.ui.music.genre

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iq.almanasa.android.ui.music.home.MusicGenre
import iq.almanasa.android.ui.theme.AlmanasaTheme

internal object MusicGenresPageSingletons {
    //region Singleton expressions

    val genresHeader: @Composable LazyItemScope.() -> Unit = {
        Text("Genres", color = Color.White, style = AlmanasaTheme.type.h1.copy(fontSize = 22.sp))
    }

    /**
     * The item index is ignored, so all 20 rows are the same MusicGenre with an empty trailing
     * lambda.
     */
    val genreRow: @Composable LazyItemScope.(Int) -> Unit = {
        MusicGenre {
        }
    }

    /**
     * The incoming PaddingValues apply first and the fixed padding adds inside them, so 8dp insets
     * each way give 23dp horizontal and 18dp vertical.
     */
    val genresList: @Composable (PaddingValues) -> Unit = {
        LazyColumn(
            modifier =
            Modifier.padding(it)
                .padding(horizontal = 15.dp)
                .padding(vertical = 10.dp),
            content = {
                item(content = genresHeader)
                items(20, itemContent = genreRow)
            }
        )
    } //endregion Singleton expressions
}
