/*
 * Wraps a modal bottom sheet's hide call as a suspend function that takes a coroutine scope and
 * ignores it.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class MovieDetailHideSheetEffect(private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }

}
