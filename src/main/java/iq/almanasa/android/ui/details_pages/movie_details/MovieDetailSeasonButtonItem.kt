/*
 * Draws one full-width button inside a lazy list item. When pressed, it opens a modal bottom
 * sheet, sets a shared transition state's target to false, and asks the series view model for the
 * selected season's episodes by title. All of this state is passed in by whoever builds the item,
 * so the sheet, the transition and the season choice are shared with the rest of the screen. The
 * coroutine scope is needed because showing the sheet is a suspending call.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import iq.almanasa.android.ui.theme.AlmanasaColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is required because ModalBottomSheetState belongs to the experimental Material API,
 * so every caller that builds this item must opt in as well.
 */
@ExperimentalMaterialApi
internal class MovieDetailSeasonButtonItem(
    private val scope: CoroutineScope,
    private val transitionState: MutableTransitionState<Boolean>,
    private val selectedSeason: MutableState<SeasonInfo?>,
    private val sheetState: ModalBottomSheetState,
    private val model: SeriesDetailsViewModel,
    private val title: String
) {
    @Composable
    fun LazyItemScope.Item() {

        VerticalSpacer(8.dp)

        Row(
            modifier = Modifier.clickable(onClick = { }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The sheet is shown in a launched coroutine, so the transition change and the
            // view-model call run right away without waiting for the sheet animation. A season
            // must already be selected before this button can be pressed, since the non-null
            // assertion on selectedSeason throws when it is null.
            Button(
                onClick = {
                    with(scope) { launch { sheetState.show() } }
                    transitionState.targetState = false
                    with(model) { getEpisode(title, selectedSeason.value!!) }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 16.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    AlmanasaColors.arsenic
                ),
                contentPadding = PaddingValues(vertical = 13.dp)
            ) {
                Text(text = stringResource(id = R.string.txt_expand))
            }
        }
    }
}
