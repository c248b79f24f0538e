/*
 * Draws the genres section of a movie details list: a spacer, a heading from string resources,
 * another spacer, then the genres read from the observed details state.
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
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

internal class MovieDetailGenresItem(
    private val movieDetailsState: State<Wrap<MovieDetails>>
) {
    @Composable
    fun LazyItemScope.Item() {
        VerticalSpacer(10.dp)
        MainSubTitle(title = stringResource(id = R.string.txt_movie_details_genres))
        VerticalSpacer(6.dp)
        // While the details data is null, this falls back to an empty list, so the heading still
        // shows with no genres under it.
        MovieDetailsGenres(list = movieDetailsState.value.data?.genres ?: listOf())
    }
}
