/*
 * Reacts to events from a player view model flow. A missing-subscription error shows a localized
 * snackbar and raises the caller's dialog flag. A play request serializes the current channel list
 * with Gson and opens PlayerActivity at the chosen channel.
 */
package iq.almanasa.android.ui.tv

import android.content.Context
import android.content.Intent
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

class PlayerEventCollector(
    private val english: Boolean,
    private val channelsState: State<*>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val dialogVisible: MutableState<Boolean>
) : FlowCollector<PlayerEvent> {

    /**
     * Any event other than these two types falls through without effect.
     */
    override suspend fun emit(value: PlayerEvent) {
        if (value is PlayerEvent.NoSubscriptionError) {
            // The language flag is fixed at construction, so the choice between the English and
            // Arabic text never changes for this collector.
            val errorMessage = if (english) value.english else value.arabic
            SettingsPageHelpers.launchSnackBar(scope, snackbarHostState, errorMessage)
            dialogVisible.value = true
            return
        }

        if (value is PlayerEvent.PlayChannel) {
            // The cast throws ClassCastException unless channelsState currently holds a Wrap; all
            // of its data is serialized, not only the chosen channel.
            val list = (channelsState.value as Wrap<*>).data
            val gson = Gson()
            val str: String = gson.toJson(list)
            val intent = Intent(context, PlayerActivity::class.java)
            // channel is nullable, so when it is null the id and poster extras are stored as null.
            intent.putExtra("id", value.channel?.id)
            intent.putExtra("poster", value.channel?.poster)
            intent.putExtra("list_type", "tv")
            intent.putExtra("tv_list", str)
            intent.putExtra("current_position", value.index)
            context.startActivity(intent)
            return
        }
    }
}
