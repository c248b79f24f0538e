package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import iq.almanasa.android.R
import iq.almanasa.android.domain.moviedatails.model.Cast
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.Padding
import iq.almanasa.android.utils.disableSplitMotionEvents
import kotlinx.coroutines.launch

@Composable
fun TitleWithSize(
    modifier: Modifier = Modifier, title: String, fontSize: Int,
) {
    // Padding is appended after the caller's modifier. Long titles are cut to one line with an
    // ellipsis.
    Text(
        modifier = modifier
            .padding(horizontal = 16.dp),
        text = title,
        color = Color.White,
        fontSize = fontSize.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AlmanasaTheme.type.styles.h6
    )

}

@OptIn(ExperimentalSnapperApi::class)
@Composable
fun SeriesEpisodeSeason(
    list: List<SeasonInfo>,
    selectedSeason: Int,
    onCategoryClicked: (SeasonInfo) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        val spacerSize = 12.dp
        // Resolved once here and passed to every item rather than looked up per item.
        val categoryAll = stringResource(R.string.txt_category_all)
        val categoryEpisode = stringResource(R.string.txt_episode_season)


        // The same list state drives the row, its snapping fling and the scroll to the selected
        // season, so all three act on one scroll position.
        val state = rememberLazyListState()
        val scope = rememberCoroutineScope()

        LazyRow(
            modifier = Modifier
                .padding(start = 8.dp)
                .disableSplitMotionEvents(),
            state = state,
            contentPadding = Padding(spacerSize),
            flingBehavior = rememberSnapperFlingBehavior(lazyListState = state)
        ) {
            // This block runs again whenever the row's content is rebuilt, so each rebuild
            // re-scrolls to the selected season. It runs in the remembered scope, which is
            // cancelled when this composable leaves the composition.
            scope.launch {
                scrollToSelectedSeason(state, selectedSeason)
            }

            // Items are identified only by index; each item receives the whole list and its own
            // position.
            items(list.size) {
                SeasonItem(
                    seasons = list,
                    spacerSize = spacerSize,
                    selectedSeason = selectedSeason,
                    categoryAll = categoryAll,
                    categoryEpisode = categoryEpisode,
                    onCategoryClicked = onCategoryClicked,
                    index = it,

                    )
            }
        }
    }
}


@Composable
fun TopCastListContainer(
    initialList: List<Cast>,
    create: @Composable VerticalTopCastScope.() -> Unit
) {

    val verticalScope = rememberTopCastListScope(initialList)
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Whatever create emits stacks top to bottom, aligned to the start edge.
        create(verticalScope)
    }
}
