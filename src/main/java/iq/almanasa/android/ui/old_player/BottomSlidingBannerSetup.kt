/*
 * Fills a banner with the title, or empty when it is null, and one item per channel in the view
 * model's list. A click launches the row state's hide in the given scope, then plays that channel.
 */
package iq.almanasa.android.ui.old_player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSlidingBannerSetup(
    private val title: String?,
    private val model: AlmanasaPlayerViewModel,
    private val scope: CoroutineScope,
    private val state: BottomSlidingRowState
) : (BottomSlidingBanner) -> Unit {
    override fun invoke(banner: BottomSlidingBanner) {
        banner.title = title.orEmpty()
        banner.items(model.channelList) { channel ->
            DefaultBottomSlidingRowItemContent(channel) {
                scope.launch { state.hide() }
                model.bottomChannelClicked(channel)
            }
        }
    }
}
