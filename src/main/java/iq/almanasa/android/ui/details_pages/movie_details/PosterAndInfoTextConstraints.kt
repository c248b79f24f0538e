/*
 * ConstraintLayout constraint block that puts a child on the reference's bottom line, with its
 * start 4 dp inside the reference's start edge, so it sits in the reference's lower start corner.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PosterAndInfoTextConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(reference.bottom)
            start.linkTo(reference.start, margin = 4.dp)
        }
    }

}
