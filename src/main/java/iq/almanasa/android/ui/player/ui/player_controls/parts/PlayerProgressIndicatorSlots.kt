/*
 * Holds the player's loading spinner as a lambda that runs inside an AnimatedVisibility scope. It
 * is centred through the align extension taken from PlayerScopeInstance rather than from the
 * caller's own layout scope.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import iq.almanasa.android.ui.old_player.PlayerScopeInstance

internal object PlayerProgressIndicatorSlots {
    /** Centered progress spinner shown while the player is loading. */
    @JvmField
    val spinner: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = with(PlayerScopeInstance) { Modifier.align(Alignment.Center) }
        )
    }
}
