/*
 * Closed set of clicks on the TV list: a channel with its index, or an ad with its link.
 */
package iq.almanasa.android.ui.player.view_model

import iq.almanasa.android.domain.tv.model.TVChannels

sealed interface TvAction {
    data class ChannelClicked(val channel: TVChannels, val index: Int) : TvAction
    data class AdClicked(val link: String) : TvAction
}
