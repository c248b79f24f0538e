/*
 * Draws up to three episode cards inside a lazy list item, reading them from an observed episodes
 * state. Each card gets its own EpisodePlayAction, built from that card's preview plus the shared
 * episodes state, details state, title id, language flag and context.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.details_pages.series_details.EpisodesCard
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

internal class MovieDetailEpisodesItem(
    private val context: Context,
    private val episodesState: State<Wrap<List<ProductionsPreview>>>,
    private val detailsState: State<Wrap<MovieDetails>>,
    private val titleId: String,
    private val isEnglish: Boolean
) {
    @Composable
    fun LazyItemScope.Item() {

        // The spacer is drawn even when the episode data is null, and then it is the only output.
        VerticalSpacer(6.dp)

        // Only the first three episodes are shown here
        episodesState.value.data?.take(3)?.forEach {
            // A new action object is built for each card on every recomposition, so each click
            // handler is tied to that card's own preview.
            EpisodesCard(
                episode = it,
                onEpisodeClicked = EpisodePlayAction(
                    wrapState = episodesState,
                    preview = it,
                    isEnglish = isEnglish,
                    context = context,
                    titleId = titleId,
                    detailsState = detailsState
                )
            )
        }


    }
}
