/*
 * Pins a composable 16 dp below the parent's top and 10 dp from its start, leaving its bottom and
 * end unconstrained.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

import kotlin.jvm.internal.Lambda

internal object MovieDetailsPosterOffset : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    public override operator fun invoke(it: ConstrainScope) {

        it.top.linkTo(it.parent.top, 16.dp)
        it.start.linkTo(it.parent.start, 10.dp)
    }
}
