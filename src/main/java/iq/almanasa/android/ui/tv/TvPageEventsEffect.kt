/*
 * Collects TvEvent values from the player view model and turns each one into a side effect. Ad
 * events open their link in a custom tab. Channel events either go back to the view model, for
 * premium channels, or launch the player directly, for free ones. The class is shaped as a suspend
 * block that takes a CoroutineScope, and its collect call suspends for as long as the flow keeps
 * emitting.
 */
package iq.almanasa.android.ui.tv

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import com.google.gson.Gson
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.ui.player.PlayerActivity
import iq.almanasa.android.ui.player.view_model.TvEvent
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.settings.openCustomTabs
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.CoroutineScope

internal class TvPageEventsEffect(
    private val model: TvPlayerPageViewModel,
    private val context: Context,
    private val state: State<Wrap<*>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.event.collect { event ->
            when (event) {
                is TvEvent.OpenAd -> {
                    openCustomTabs(context, event.link)
                }

                is TvEvent.OpenChannel -> {
                    when {
                        event.channel.isPremium -> {
                            // Premium channels are not opened here. The view model is asked for
                            // the channel, with false as the third argument, whereas the slider
                            // path in TvSliderItem passes true.
                            model.getChannel(event.channel.id, event.index, false)
                        }

                        else -> {
                            // If the state holds no data yet, data is null and the tap does
                            // nothing.
                            val data = state.value.data as List<TVChannels>?
                            data?.let {
                                openChannel(
                                    event.channel, event.index,
                                    it, context
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Opens the player on a free channel: the whole list goes along as JSON, so the player can step
 * through it from current_position (the extras PlayerActivity reads).
 */
internal fun openChannel(channel: TVChannels, index: Int, list: List<TVChannels>, context: Context) {
    val intent = Intent(context, PlayerActivity::class.java)
    intent.putExtra("id", channel.id)
    intent.putExtra("poster", channel.poster)
    intent.putExtra("list_type", "tv")
    // An empty slider_list with list_type tv marks this as a channel-list launch, the same shape
    // as the non-slider branch in TvPlayerEventCollector.
    intent.putExtra("slider_list", "")
    intent.putExtra("tv_list", Gson().toJson(list))
    intent.putExtra("current_position", index)
    context.startActivity(intent)
}
