/*
 * Draws the genre at a given index of a list as a GenreChip showing its localized name, inside a
 * Box with end padding of itemSpacing. movieDetailsGenresItem wraps one genre in a one-element
 * list and invokes the renderer at index 0 from the caller's lazy item scope.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import iq.almanasa.android.domain.moviedatails.model.Genre
import iq.almanasa.android.ui.details_pages.GenreChip
import iq.almanasa.android.utils.custom_types.getLocalized

import kotlin.jvm.internal.Lambda

class GenreChipItem(list: List<Genre>, itemSpacing: Dp) : Lambda<Unit>(4) {
    val list: List<Genre> = list
    val itemSpacing = itemSpacing
    @Composable
    public operator fun invoke(itemsScope: LazyItemScope, index: Int) {
        // index must lie within the bounds of list, or List.get throws.
        val item: Genre = list.get(index)
        val modifier = Modifier.padding(
            end = itemSpacing
        )
        Box(modifier) {
            GenreChip(
                item.name.getLocalized()
            )
        }
    }
}

@Composable
fun LazyItemScope.movieDetailsGenresItem(genre: Genre, padding: Dp) =
    GenreChipItem(listOf(genre), padding)(this, 0)
