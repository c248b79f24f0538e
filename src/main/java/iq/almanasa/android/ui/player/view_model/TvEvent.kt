/*
 * Closed set of requests matching TvAction case for case: open a channel at an index, or open an
 * ad link.
 */
package iq.almanasa.android.ui.player.view_model

import iq.almanasa.android.domain.tv.model.TVChannels

sealed interface TvEvent {
    data class OpenChannel(val channel: TVChannels, val index: Int) : TvEvent
    data class OpenAd(val link: String) : TvEvent
}
