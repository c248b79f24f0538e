/*
 * Shows a player title as one line of themed text in a column aligned to the top and start. The
 * State overload reads the state's current value and passes it to the plain overload.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import iq.almanasa.android.ui.player.model.PlayerTitle
import iq.almanasa.android.ui.theme.AlmanasaTheme

/**
 * Reading the value here makes the caller recompose when the title changes.
 */
@Composable
public fun PlayerTitle(
    modifier: Modifier = Modifier,
    playerTitleState: State<PlayerTitle>,
): Unit = PlayerTitle(modifier = modifier, playerTitle = playerTitleState.value)

@Composable
public fun PlayerTitle(
    modifier: Modifier = Modifier,
    playerTitle: PlayerTitle,
) {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // Long titles are cut to one line ending in an ellipsis.
    Text(
        text = playerTitle.title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AlmanasaTheme.type.h5.copy(color = AlmanasaTheme.colors.textPrimary),
    )
  }
}
