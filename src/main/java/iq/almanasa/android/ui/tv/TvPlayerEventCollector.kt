/*
 * Acts as the FlowCollector for PlayerEvent values. A missing subscription shows a snackbar in the
 * chosen language and opens a dialog. A PlayChannel event starts PlayerActivity with either the
 * slider list or the channel list serialized as JSON. Both lists are read from Compose state when
 * the event arrives, so whatever data is loaded at that moment is what gets sent. Any other event
 * type goes to the else branch and, unless it is PlayChannel, nothing happens.
 */
package iq.almanasa.android.ui.tv

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.gson.Gson
import iq.almanasa.android.ui.player.PlayerActivity
import iq.almanasa.android.ui.player.view_model.PlayerEvent
import iq.almanasa.android.ui.settings.SettingsPageHelpers
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TvPlayerEventCollector(
    private val english: Boolean,
    private val context: Context,
    private val channelsState: State<Wrap<*>>,
    private val scope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val dialogOpen: MutableState<Boolean>,
    private val slidersState: State<Wrap<*>>
) : FlowCollector<PlayerEvent> {
    override suspend fun emit(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.NoSubscriptionError -> {
                // The english flag picks which of the event's two message texts is shown.
                SettingsPageHelpers.launchSnackBar(
                    scope, snackbarState,
                    if (english) event.english else event.arabic
                )
                // Only this branch sets dialogOpen; nothing in this collector sets it back to
                // false.
                dialogOpen.value = true
            }

            else -> {
                if (event is PlayerEvent.PlayChannel) {
                    val gson = Gson()
                    // If the state has no data, Gson writes the JSON text null rather than an
                    // empty array.
                    val sliderList = gson.toJson(
                        slidersState.value.data
                    )
                    val intent = Intent(
                        context,
                        PlayerActivity::class.java
                    )
                    val tvList = gson.toJson(
                        channelsState.value.data
                    )
                    Log.e(
                        "nav",
                        "channel id ${event.channel?.id}"
                    )
                    // Because channel is nullable, id and poster can be put into the intent as
                    // null extras.
                    intent.putExtra(
                        "id",
                        event.channel?.id
                    )
                    intent.putExtra(
                        "poster",
                        event.channel?.poster
                    )
                    intent.putExtra(
                        "current_position",
                        event.index
                    )
                    // event.slider decides the launch shape. When true, list_type is slider,
                    // slider_list holds the slider JSON and tv_list is empty. When false,
                    // list_type is tv, tv_list holds the channel JSON and slider_list is empty. So
                    // exactly one list extra carries data, which matches openChannel and
                    // TvSliderItem.
                    if (event.slider) {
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
                    } else {
                        intent.putExtra(
                            "list_type",
                            "tv"
                        )
                        intent.putExtra(
                            "slider_list",
                            ""
                        )
                        intent.putExtra(
                            "tv_list",
                            tvList
                        )
                    }
                    context.startActivity(intent)
                }
            }
        }
    }
}
