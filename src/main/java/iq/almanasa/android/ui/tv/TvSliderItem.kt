/*
 * Draws the main slider inside a lazy list item once slider data has loaded, and handles taps on
 * it. Premium items go to the player view model with the slider flag set to true. Free items
 * launch PlayerActivity directly, with the whole slider list as JSON and the tapped item's index.
 * Ad taps become TvAction.AdClicked. The data is read from State inside a composable, so a change
 * to the slider state recomposes this item.
 */
package iq.almanasa.android.ui.tv

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.google.gson.Gson
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.ui.player.PlayerActivity
import iq.almanasa.android.ui.player.view_model.TvAction
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

internal class TvSliderItem(
    private val slidersState: State<Wrap<*>>,
    private val playerModel: TvPlayerPageViewModel,
    private val context: Context
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Null data, for example before loading finishes, draws nothing.
        val slider = slidersState.value.data as List<TVSlider>?
        slider?.let {
            TVMainSlider(
                it,
                { selected ->
                    if (selected.isPremium) {
                        // The position comes from indexOf, which returns the first equal element.
                        // If two items are equal, the earlier index is sent.
                        playerModel.getChannel(
                            selected.id,
                            it.indexOf(selected),
                            true
                        )
                    } else {
                        // The whole captured list is serialized, so the player receives every
                        // slider item alongside current_position.
                        val sliderList = Gson().toJson(
                            slider
                        )
                        val intent = Intent(
                            context,
                            PlayerActivity::class.java
                        )
                        Log.e(
                            "nav",
                            "channel id ${selected.id}"
                        )
                        intent.putExtra(
                            "id",
                            selected.id
                        )
                        intent.putExtra(
                            "poster",
                            selected.poster
                        )
                        intent.putExtra(
                            "list_type",
                            "slider"
                        )
                        intent.putExtra(
                            "slider_list",
                            sliderList
                        )
                        intent.putExtra(
                            "tv_list",
                            ""
                        )
                        // This uses the same indexOf lookup as the premium branch, so both paths
                        // report the same position for a given item.
                        intent.putExtra(
                            "current_position",
                            it.indexOf(selected)
                        )
                        context.startActivity(intent)
                    }
                },
                { adId ->
                    playerModel.onAction(TvAction.AdClicked(adId))
                }
            )
        }
    }
}
