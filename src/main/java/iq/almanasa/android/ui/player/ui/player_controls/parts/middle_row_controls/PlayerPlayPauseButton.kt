/*
 * Draws the player's central play, pause or replay icon and picks its icon, accessibility label
 * and tap action from the current play state, with a load error overriding all three. The overload
 * that takes State objects reads their values and passes them to the overload that takes plain
 * values, which does the work.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts.middle_row_controls

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import iq.almanasa.android.R
import iq.almanasa.android.ui.player.model.PlayState
import iq.almanasa.android.ui.player.model.PlayerLoadState
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.PlayFilled
import iq.almanasa.android.ui.theme.icons.Pause
import iq.almanasa.android.ui.theme.icons.Replay
import iq.almanasa.android.utils.autoMirror
import iq.almanasa.android.utils.clickableIcon

@Composable
fun PlayerPlayPauseButton(
    modifier: Modifier = Modifier,
    playState: State<PlayState>,
    loadState: State<PlayerLoadState>,
    onPlayPressed: () -> Unit,
    onPausePressed: () -> Unit,
    onRestartPressed: () -> Unit
) {
    // Reading the two values here, rather than lower down, makes this composable recompose
    // whenever either state changes.
    PlayerPlayPauseButton(
        modifier, playState.value, loadState.value, onPlayPressed, onPausePressed, onRestartPressed
    )
}

@Composable
fun PlayerPlayPauseButton(
    modifier: Modifier = Modifier,
    playState: PlayState,
    loadState: PlayerLoadState,
    onPlayPressed: () -> Unit,
    onPausePressed: () -> Unit,
    onRestartPressed: () -> Unit
) {
    // Both when expressions must cover every PlayState case, so a new case will not compile until
    // it is added here and in the tap mapping below.
    val icon = when (playState) {
        PlayState.Playing -> AlmanasaTheme.icons.Pause
        is PlayState.PausedTemporarily -> AlmanasaTheme.icons.PlayFilled
        PlayState.Paused -> AlmanasaTheme.icons.PlayFilled
        PlayState.Finished -> AlmanasaTheme.icons.Replay
    }
    val description = when (playState) {
        PlayState.Playing -> R.string.pause
        is PlayState.PausedTemporarily -> R.string.play
        PlayState.Paused -> R.string.play
        PlayState.Finished -> R.string.replay
    }

    // On a load error the play state is ignored: the button always shows Replay and a tap calls
    // onPlayPressed, whatever playState says.
    if (loadState == PlayerLoadState.Error) {
        Icon(
            imageVector = AlmanasaTheme.icons.Replay,
            contentDescription = stringResource(R.string.replay),
            modifier = modifier
                .autoMirror()
                .clickableIcon(30.dp, onClick = onPlayPressed),
            tint = colorResource(id = R.color.white)
        )
    } else {
        Icon(
            imageVector = icon,
            contentDescription = stringResource(description),
            modifier = modifier
                .autoMirror()
                .clickableIcon(
                    30.dp, onClick = when (playState) {
                        // The tap action is chosen on each recomposition, so it always matches the
                        // icon drawn, for example Playing shows Pause and a tap calls
                        // onPausePressed.
                        PlayState.Playing -> onPausePressed
                        is PlayState.PausedTemporarily -> { { } } // tapping does nothing while temporarily paused
                        PlayState.Paused -> onPlayPressed
                        PlayState.Finished -> onRestartPressed
                    }
                ),
            tint = colorResource(id = R.color.white)
        )
    }
}
