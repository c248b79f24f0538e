/*
 * Mirrors the next icon's setup: 32 dp in size, and each click passes ChannelChange.Previous to
 * the callback.
 */
package iq.almanasa.android.ui.old_player

import androidx.compose.ui.unit.dp

class PreviousIconSetup(
    private val onChange: (ChannelChange) -> Unit
) : (PlayerControlElement.Icon) -> Unit{
    override fun invoke(icon: PlayerControlElement.Icon) {
        icon.size = 32.dp
        icon.onClick { onChange(ChannelChange.Previous) }
    }
}
