/*
 * Builds the scrolling details page for a title as one LazyColumn whose rows depend on the current
 * details state. The class holds all state, view models and callbacks as constructor fields, and
 * invoke() hands them to per-row helper objects that run inside each lazy item scope. A header row
 * always comes first and a plot row always follows it. Episode and season-button rows appear only
 * for series, and the genres, trailer, crew and cast rows appear only when their data is present.
 * The rows are chosen from detailsState.value during composition, so a new details value can add
 * or remove rows.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import iq.almanasa.android.R
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class MovieDetailScreenContent(
    private val paddingValues: PaddingValues,
    private val lazyListState: LazyListState,
    private val scrollState: ScrollState,
    private val toolbarState: ToolbarState,
    private val scrollerState: MutableState<MovieDetailsScroller>,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val detailsState: State<Wrap<MovieDetails>>,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val movieDetailViewModel: MovieDetailViewModel,
    private val navController: NavController,
    private val seriesViewModel: SeriesDetailsViewModel,
    private val key: String,
    private val selectedSeasonState: MutableState<SeasonInfo?>,
    private val episodeState: State<Wrap<List<ProductionsPreview>>>,
    private val showEpisodes: Boolean,
    private val context: Context,
    private val transitionState: MutableTransitionState<Boolean>,
) {
    /**
     * Must be called from a composable, since the LazyColumn and every row helper are composables.
     */
    @Composable
    operator fun invoke() {
        // The caller supplies lazyListState, so the list's scroll position lives outside this
        // object and outlasts re-creation of this content.
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(AlmanasaColors.CharlestonGreen),
            state = lazyListState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                // The helper is built with its inputs and then invoked with the LazyItemScope
                // receiver. scrollState goes to the header as well, separate from the list's own
                // lazyListState.
                MovieDetailItemContent(
                    scrollState,
                    toolbarState,
                    scrollerState,
                    onPrimaryAction,
                    onSecondaryAction,
                    detailsState,
                    sheetState,
                    scope,
                    movieDetailViewModel,
                    navController
                )(this)
            }

            // data is null while the wrapper holds no details yet. The null-safe check below then
            // yields false and the series rows are skipped.
            val details = detailsState.value.data
            // Only the exact lowercase string "series" matches. For example, "Series" or a null
            // type gets the movie layout with no episode or season rows.
            if (details?.titleType == "series") {
                item {
                    SeriesEpisodesHeader(detailsState, seriesViewModel, key, selectedSeasonState)(this)
                }

                item {
                    // showEpisodes is passed through unchanged; this content adds the episodes row
                    // for every series whatever its value.
                    MovieDetailEpisodesItem(context, episodeState, detailsState, key, showEpisodes).run { Item() }
                }

                item {
                    // This row shares sheetState and transitionState with the caller, so season
                    // picking can drive the bottom sheet that this screen also passes to the
                    // header.
                    MovieDetailSeasonButtonItem(
                        scope,
                        transitionState,
                        selectedSeasonState,
                        sheetState,
                        seriesViewModel,
                        key
                    ).run { Item() }
                }
            }

            item {
                // Added with no data check, so it is composed even while details are still null.
                MovieDetailPlotItem(detailsState).run { Item() }
            }

            // isNullOrEmpty rejects both missing details and an empty list, so the row is never
            // shown without content.
            if (!detailsState.value.data?.genres.isNullOrEmpty()) {
                item {
                    MovieDetailGenresItem(detailsState).run { Item() }
                }
            }

            // The comparison with true is needed because the chain yields Boolean?. A null url or
            // null details counts as no trailer.
            if (detailsState.value.data?.trailerUrl?.isNotEmpty() == true) {
                item {
                    VerticalSpacer(10.dp)
                    MainSubTitle(title = stringResource(R.string.txt_movie_details_movie_trailer))
                    VerticalSpacer(6.dp)
                    // The fallback to an empty string only satisfies the non-null parameter, since
                    // the row exists only when a url was found.
                    MovieDetailsTrailer(trailerUrl = detailsState.value.data?.trailerUrl ?: "")
                }
            }

            // The crew list is shown under the director heading string.
            if (!detailsState.value.data?.crew.isNullOrEmpty()) {
                item {
                    VerticalSpacer(14.dp)
                    MainSubTitle(title = stringResource(R.string.txt_movie_details_director))
                    VerticalSpacer(10.dp)
                    MovieDetailsCrew(list = detailsState.value.data?.crew ?: emptyList())
                }
            }

            // As with crew, the empty-list fallback below only satisfies the type, because the row
            // is added only when cast is non-empty.
            if (!detailsState.value.data?.cast.isNullOrEmpty()) {
                item {
                    VerticalSpacer(10.dp)
                    MainSubTitle(title = stringResource(R.string.txt_movie_details_top_cast))
                    VerticalSpacer(6.dp)
                    MovieDetailsTopCastSection(list = detailsState.value.data?.cast ?: emptyList())
                }
            }
        }
    }
}
