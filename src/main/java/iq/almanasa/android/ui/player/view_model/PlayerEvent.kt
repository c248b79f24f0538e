/*
 * Sealed set of events for the player screen: opening and closing the episode and settings panels,
 * playing a channel, and reporting a missing subscription.
 */
package iq.almanasa.android.ui.player.view_model

import androidx.compose.runtime.Stable
import iq.almanasa.android.domain.tv.model.TVChannels

@Stable
sealed interface PlayerEvent {
    object OpenEpisodes  : PlayerEvent
    object CloseEpisodes : PlayerEvent
    object OpenSettings  : PlayerEvent
    object CloseSettings : PlayerEvent

    /**
     * The channel may be null; slider defaults to false, so callers can leave it out.
     */
    data class PlayChannel(
        val channel: TVChannels?,
        val index  : Int,
        val slider : Boolean     = false,
    ) : PlayerEvent
    /**
     * Holds the same message as two separate texts, one English and one Arabic.
     */
    data class NoSubscriptionError(val english: String, val arabic: String) : PlayerEvent
}
