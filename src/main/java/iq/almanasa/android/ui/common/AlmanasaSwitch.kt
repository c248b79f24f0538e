/*
 * Wraps the Material Switch so every caller gets a fixed 24.dp height and this app's default
 * switch colors, while checked state, the change callback, the enabled flag and the interaction
 * source pass through unchanged.
 */
package iq.almanasa.android.ui.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AlmanasaSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = AlmanasaSwitchColors.defaults()
) {
    // The height is applied after any caller modifiers. A null onCheckedChange leaves the switch
    // showing its state without reacting to taps.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.height(24.dp),
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors
    )
}
