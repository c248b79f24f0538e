/*
 * A constraint block that links all four edges of a composable to the parent's matching edges, so
 * it is centred between the parent's edges on both axes.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.constraintlayout.compose.ConstrainScope

import kotlin.jvm.internal.Lambda

internal object MovieDetailsPosterFill : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    public override operator fun invoke(it: ConstrainScope) {

        it.top.linkTo(it.parent.top)
        it.bottom.linkTo(it.parent.bottom)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }
}
