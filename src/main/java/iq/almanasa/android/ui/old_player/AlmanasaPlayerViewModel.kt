/*
 * Holds the old player's screen state in Compose snapshot state and drives the injected ExoPlayer
 * and CastController. loadChannels fetches a group's channels and plays the requested one,
 * fetching it by id when it is not in the group. toNext and toPrevious wrap around the list. Every
 * path ends in play, which updates channelState, gives the cast controller the list and index,
 * then sets, prepares and starts the media item. selectQuality changes track selection, and
 * onCleared releases the player.
 */
package iq.almanasa.android.ui.old_player

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.almanasa.android.R
import iq.almanasa.android.domain.model.Channel
import iq.almanasa.android.domain.use_cases.PlayerUseCases
import iq.almanasa.android.ui.common.PipState
import iq.almanasa.android.utils.casting.CastController
import javax.inject.Inject
import kotlinx.coroutines.launch

val AutoQuality = Quality(R.string.txt_auto, 0)

/**
 * The old channel player: the channels of a group, the playing one, its controls and quality.
 */
@HiltViewModel
class AlmanasaPlayerViewModel @Inject constructor(
    val exoPlayer: ExoPlayer,
    private val playerUseCases: PlayerUseCases,
    val castController: CastController
) : ViewModel() {

    var channelList by mutableStateOf<List<Channel>>(emptyList())
        private set
    val channelState = mutableStateOf<Channel?>(null)

    var controlsVisible by mutableStateOf(true)
        private set
    var castDialogVisible by mutableStateOf(false)

    val qualities = listOf(AutoQuality)
    var selectedQuality by mutableStateOf(AutoQuality)
        private set

    fun loadChannels(groupId: Int, channelId: Int) {
        viewModelScope.launch {
            channelList = playerUseCases.channelListOf(groupId)
            // A channel fetched by id outside the group still plays, but play then reports no
            // index to the cast controller.
            play(channelList.firstOrNull { it.id == channelId } ?: playerUseCases.getChannelOfId(channelId))
        }
    }

    fun bottomChannelClicked(channel: Channel) = play(channel)

    fun toNext() = step(1)

    fun toPrevious() = step(-1)

    private fun step(by: Int) {
        if (channelList.isEmpty()) return
        // Example with five channels: from index 4, next gives 5 mod 5 = 0; from 0, previous gives
        // -1 mod 5 = 4. If the current channel is not in the list, index is -1, so next goes to 0
        // and previous to size minus 2.
        val index = channelList.indexOfFirst { it.id == channelState.value?.id }
        play(channelList[(index + by).mod(channelList.size)])
    }

    private fun play(channel: Channel) {
        channelState.value = channel
        // The channel playing is the one the cast dialog's device gets, and the remote steps
        // through the same list.
        castController.setChannelList(channelList)
        // indexOf returns -1 for a channel outside the list, which becomes null here.
        castController.setSelectedChannelIndex(channelList.indexOf(channel).takeIf { it >= 0 })
        exoPlayer.setMediaItem(MediaItem.fromUri(channel.adaptiveLink))
        exoPlayer.prepare()
        exoPlayer.play()
    }

    fun showController() {
        controlsVisible = true
    }

    fun hideController() {
        controlsVisible = false
    }

    fun showCastDialog() {
        castDialogVisible = true
    }

    // Any resolution that is not positive removes the size limits; a positive one, such as 720,
    // caps the video height at 720 and leaves the width unbounded.
    fun selectQuality(quality: Quality) {
        selectedQuality = quality
        val builder = exoPlayer.trackSelectionParameters.buildUpon()
        exoPlayer.trackSelectionParameters =
            if (quality.resolution > 0) builder.setMaxVideoSize(Int.MAX_VALUE, quality.resolution).build()
            else builder.clearVideoSizeConstraints().build()
    }

    fun handleNewPipEvent(pipEvent: PipState.PipEvent) {
        // Only entering picture-in-picture hides the controls; every other event shows them.
        controlsVisible = pipEvent != PipState.PipEvent.Enter
    }

    override fun onCleared() {
        exoPlayer.release()
    }
}
