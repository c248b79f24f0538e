/*
 * ConstraintLayout constraint block that centres a child horizontally by linking its start and end
 * to the parent, and lines its bottom edge up with the stored reference's bottom.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PosterAndInfoCenterConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(reference.bottom)
        }
    }

}
