/*
 * Loads home-screen segments and their channels from the remote API on the IO dispatcher, turning
 * API items into domain objects through the mapper. The segment lists come back sorted by id.
 * channelsOf picks the fetch helper that matches the segment's subtype and sorts the result by
 * sortId. Channel fetch failures become null instead of exceptions, while errors from the list
 * calls reach the caller.
 */
package iq.almanasa.android.data.repository

import iq.almanasa.android.data.remote.api.AlmanasaTvApi
import iq.almanasa.android.data.remote.api.customListChannels
import iq.almanasa.android.data.remote.api.customLists
import iq.almanasa.android.data.remote.api.groupChannels
import iq.almanasa.android.data.remote.api.groups
import iq.almanasa.android.data.remote.api.sliderChannels
import iq.almanasa.android.data.remote.api.sliders
import iq.almanasa.android.domain.mapper.Mapper
import iq.almanasa.android.domain.model.HomeSegment
import iq.almanasa.android.domain.model.SegmentChannelEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ChannelsNetworkSource @Inject constructor(
    private val almanasaTvApi: AlmanasaTvApi,
    private val mapper: Mapper,
) {
    /**
     * Returns null when the chosen fetch fails. For example, a Slider with id 7 calls
     * fetchSliderChannels(7), and channels with sortId 3 and 1 come back ordered 1, 3.
     */
    suspend fun channelsOf(segment: HomeSegment): List<SegmentChannelEntity>? = withContext(Dispatchers.IO) {
        when (segment) {
            is HomeSegment.CustomList.Detailed  -> fetchCustomListChannels(segment.id)
            is HomeSegment.CustomList.Logos     -> fetchCustomListChannels(segment.id)
            is HomeSegment.CustomList.Staggered -> fetchCustomListChannels(segment.id)
            is HomeSegment.Group                -> fetchGroupChannels(segment.id)
            is HomeSegment.Slider               -> fetchSliderChannels(segment.id)
            // Any other segment type is loaded as a group
            else                                -> fetchGroupChannels(segment.id)
        }?.sortedBy { it.sortId }
    }

    /**
     * Exceptions from the request or the mapper are not caught here, unlike the channel fetches
     * below.
     */
    suspend fun groups(): List<HomeSegment.Group> = withContext(Dispatchers.IO) {
        almanasaTvApi.groups().items.map(mapper::groupToSegment).sortedBy { it.id }
    }

    suspend fun customLists(): List<HomeSegment.CustomList> = withContext(Dispatchers.IO) {
        almanasaTvApi.customLists().items.map(mapper::customListToSegment).sortedBy { it.id }
    }

    suspend fun sliders(): List<HomeSegment.Slider> = withContext(Dispatchers.IO) {
        almanasaTvApi.sliders().items.map(mapper::sliderToSegment).sortedBy { it.id }
    }

    // The fetch functions return null when the request or the mapping fails
    internal suspend fun fetchGroupChannels(groupId: Int): List<SegmentChannelEntity>? = runCatching {
        // A null from getOrNull makes the safe call in channelsOf skip sorting and return null.
        almanasaTvApi.groupChannels(groupId).items.map(mapper::groupChannelToEntity)
    }.getOrNull()

    internal suspend fun fetchCustomListChannels(listId: Int): List<SegmentChannelEntity>? = runCatching {
        almanasaTvApi.customListChannels(listId).items.map(mapper::customListChannelToEntity)
    }.getOrNull()

    internal suspend fun fetchSliderChannels(sliderId: Int): List<SegmentChannelEntity>? = runCatching {
        almanasaTvApi.sliderChannels(sliderId).items.map(mapper::sliderChannelToEntity)
    }.getOrNull()
}
