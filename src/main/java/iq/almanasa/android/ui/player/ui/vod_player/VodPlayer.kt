/*
 * Draws the video-on-demand player as a top-start box, with the video surface underneath and the
 * controls stacked on top. Any tap on the surface goes to the control events handler. The surface
 * is given only two narrowed slices of the shared UI state, the subtitle style and the full-screen
 * flag, while the controls get the whole state.
 */
package iq.almanasa.android.ui.player.ui.vod_player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleObserver
import com.google.android.exoplayer2.ExoPlayer
import iq.almanasa.android.ui.player.model.PlayerUIState
import iq.almanasa.android.ui.player.ui.player.RawPlayer
import iq.almanasa.android.ui.player.view_model.handlers.PlayerControlEventsHandler
import iq.almanasa.android.utils.rememberDerivedStateOf

@Composable
fun VodPlayer(
    modifier: Modifier = Modifier,
    player: ExoPlayer,
    lifecycleObserver: LifecycleObserver,
    controlEventsHandler: PlayerControlEventsHandler,
    playerUIState: State<PlayerUIState>,
    hasEpisodes: Boolean,
    onBackPressed: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {


        // Remembered so the same interaction source survives recompositions instead of being
        // recreated on each one.
        val interactionSource = remember { MutableInteractionSource() }

        // With a null indication, a tap gives no ripple or highlight and only calls
        // onPlayerPressed.
        val playerModifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = controlEventsHandler::onPlayerPressed
        )

        val subtitleStyle = rememberDerivedStateOf {
            playerUIState.value.settings.selection.subtitleStyle
        }
        val isFullScreen = rememberDerivedStateOf {
            playerUIState.value.controls.fullScreen
        }


        RawPlayer(playerModifier, player, subtitleStyle, lifecycleObserver,isFullScreen)

        // Drawn after the surface, so in the box it sits above the video and takes touches first
        // where it covers it.
        VodPlayerControls(playerUIState, controlEventsHandler, hasEpisodes, onBackPressed)

    }
}
