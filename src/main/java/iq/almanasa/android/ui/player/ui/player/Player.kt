/*
 * Stacks the video surface and the control overlay in one Box aligned to the top start. A tap on
 * the video goes to the control events handler's onPlayerPressed. The UI state is narrowed to a
 * subtitle style and a full-screen flag for the video view. The controls receive the whole state
 * and the back callback.
 */
package iq.almanasa.android.ui.player.ui.player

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
import iq.almanasa.android.ui.player.model.settings.SubtitleStyle
import iq.almanasa.android.ui.player.ui.player_controls.PlayerControls
import iq.almanasa.android.ui.player.view_model.handlers.PlayerControlEventsHandler
import iq.almanasa.android.utils.rememberDerivedStateOf

@Composable
fun Player(
    modifier: Modifier = Modifier,
    player: ExoPlayer,
    lifecycleObserver: LifecycleObserver,
    controlEventsHandler: PlayerControlEventsHandler,
    playerUIState: State<PlayerUIState>,
    onBackPressed: () -> Unit,
) {

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        // Remembering the interaction source keeps one instance across recompositions, and with a
        // null indication the tap draws no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // These derived states hand RawPlayer only the slices of the UI state it reads, not the
        // whole state.
        val subtitleStyle: State<SubtitleStyle> = rememberDerivedStateOf { playerUIState.value.settings.selection.subtitleStyle }
        val fullScreen: State<Boolean> = rememberDerivedStateOf { playerUIState.value.controls.fullScreen }

        RawPlayer(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = controlEventsHandler::onPlayerPressed
            ),
            player = player,
            subtitleStyleState = subtitleStyle,
            lifecycleObserver = lifecycleObserver,
            fullScreen = fullScreen
        )

        // Because it is declared after RawPlayer inside the same Box, the controls draw on top of
        // the video.
        PlayerControls(playerUIState, controlEventsHandler, onBackPressed)

    }
}
