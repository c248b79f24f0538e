/*
 * Emits one MovieDetailsTopCast for each entry of the scope's listState, in list order, passing
 * its picture, character and name. TopCastGridItems builds the content and invokes it in one step.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.runtime.Composable

class TopCastSectionContent(
    private val scope: VerticalTopCastScope,
) {

    @Composable
    operator fun invoke() {
        scope.listState.forEach { topCast ->
            MovieDetailsTopCast(
                topCast.picture, topCast.character, topCast.name,
            )
        }
    }


}

@Composable
fun TopCastGridItems(scope: VerticalTopCastScope) = TopCastSectionContent(scope)()
