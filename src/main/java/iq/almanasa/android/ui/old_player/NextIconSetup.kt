/*
 * Makes a control icon 32 dp in size and passes ChannelChange.Next to the callback on each click.
 */
package iq.almanasa.android.ui.old_player

import androidx.compose.ui.unit.dp

class NextIconSetup(
    private val onChange: (ChannelChange) -> Unit
) : (PlayerControlElement.Icon) -> Unit {

    override fun invoke(icon: PlayerControlElement.Icon) {
        icon.size = 32.dp
        icon.onClick { onChange(ChannelChange.Next) }
    }
}
