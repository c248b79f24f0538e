/*
 * Draws the plot section of a movie details list: spacing, a heading from string resources, then
 * the description from the observed details state passed through getLocalized.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

internal class MovieDetailPlotItem(
    private val movieDetailsState: State<Wrap<MovieDetails>>
) {
    @Composable
    fun LazyItemScope.Item() {
        VerticalSpacer(8.dp)
        MainSubTitle(title = stringResource(id = R.string.txt_movie_details_plot))
        VerticalSpacer(6.dp)
        // A null data object or a null description both give an empty string, so the heading and
        // spacing still render while details are missing.
        MovieDetailsPlot(description = movieDetailsState.value.data?.description?.getLocalized() ?: "")
    }
}
