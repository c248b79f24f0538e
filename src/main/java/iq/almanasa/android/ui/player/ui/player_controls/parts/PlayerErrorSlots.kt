/*
 * Holds the player's load-error message as a lambda that runs inside an AnimatedVisibility scope.
 * It shows a localized title and description through CompoundErrorText, with 12 dp of bottom
 * padding.
 */
package iq.almanasa.android.ui.player.ui.player_controls.parts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.ui.common.CompoundErrorText

/**
 * The field is a val in an object, so every caller gets the same lambda instance.
 */
internal object PlayerErrorSlots {
    /** Loading error message shown while the player error is visible. */
    @JvmField
    val errorText: @Composable AnimatedVisibilityScope.() -> Unit = {
        CompoundErrorText(
            title = stringResource(R.string.loading_error_title),
            description = stringResource(R.string.loading_error_description),
            modifier = Modifier.padding(bottom = 12.dp)
        )
    }
}
