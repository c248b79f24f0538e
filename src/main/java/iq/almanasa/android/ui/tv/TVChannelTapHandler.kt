/*
 * Installs tap handling on one TV channel item. Premium channels are passed to the player view
 * model by id and position. Free channels open PlayerActivity directly, with the same extras as
 * the PlayChannel branch of PlayerEventCollector. Double tap, long press and press callbacks do
 * nothing.
 */
package iq.almanasa.android.ui.tv

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import com.google.gson.Gson
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.ui.player.PlayerActivity
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

class TVChannelTapHandler(
    private val channels: TVChannels,
    private val model: TvPlayerPageViewModel,
    private val index: Int,
    private val channelsState: State<*>,
    private val context: Context
) {
    /**
     * Suspends for as long as the pointer input block runs, because detectTapGestures keeps
     * listening until it is cancelled.
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onDoubleTap = {},
            onLongPress = {},
            onPress = {},
            onTap = {
                // Premium channels go through the view model, which checks the subscription first
                if (channels.isPremium)
                    model.getChannel(channels.id, index)
                else {
                    // As in PlayerEventCollector, the cast throws unless channelsState holds a
                    // Wrap when the tap happens.
                    val list = (channelsState.value as Wrap<*>).data
                    val gson = Gson()
                    val str: String = gson.toJson(list)
                    val intent = Intent(context, PlayerActivity::class.java)
                    intent.putExtra("id", channels.id)
                    intent.putExtra("poster", channels.poster)
                    intent.putExtra("list_type", "tv")
                    intent.putExtra("tv_list", str)
                    // index is this item's position in the serialized list, so the player starts
                    // on the tapped channel.
                    intent.putExtra("current_position", index)
                    context.startActivity(intent)
                }
            }
        )
    }
}
