/*
 * Groups the live player's argument holder, PlaylistArguments, together with an empty value to
 * start from.
 */
package iq.almanasa.android.ui.player.model

import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.domain.tv.model.TVSlider

/**
 * What the live player is asked to play, as PlayerActivity reads it from its intent extras.
 */
object PlayingItemsModel {

    data class PlaylistArguments(
        val itemId: String,
        val poster: String,
        val listType: String,
        val sliderList: List<TVSlider>,
        val tvList: List<TVChannels>,
        val currentPlayerPosition: Int,
        val castingDeviceObjectEncoded: String?,
    ) {
        companion object {
            /**
             * Holds empty strings and lists, position 0 and a null casting device.
             * castingDeviceObjectEncoded is the only field that may be null.
             */
            val default = PlaylistArguments(
                itemId = "",
                poster = "",
                listType = "",
                sliderList = emptyList(),
                tvList = emptyList(),
                currentPlayerPosition = 0,
                castingDeviceObjectEncoded = null,
            )
        }
    }
}
