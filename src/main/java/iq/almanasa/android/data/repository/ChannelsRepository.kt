/*
 * Builds home-screen segments (groups, custom lists and sliders) by combining a network fetch, a
 * database read and a persist step, then attaching channels to each segment. Network channels are
 * saved to the database before being attached. Database segments take their channels from
 * segmentChannelsOf, and that result is kept only when every segment has channels. Group and
 * slider channels are reversed on both paths.
 */
package iq.almanasa.android.data.repository

import iq.almanasa.android.domain.model.ChannelEntity
import iq.almanasa.android.domain.model.HomeSegment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelsRepository @Inject constructor(
    private val channelsDbSource: ChannelsDbSource,
    private val channelsNetworkSource: ChannelsNetworkSource,
) {

    suspend fun groups(): List<HomeSegment.Group> = (cacheable {
        channelsNetworkSource.groups().let { addNetworkChannels(it, true).sortedBy(HomeSegment.Group::order) }
    } cacheSource {
        // This yields null when the database has no groups or any group has no channels.
        channelsDbSource.groups()?.let { addCachedChannels(it, true) }?.takeIfContainsChannels()?.sortedBy(HomeSegment.Group::order)
    } persist channelsDbSource::persistSegments).get()

    suspend fun customLists(): List<HomeSegment.CustomList> = (cacheable {
        channelsNetworkSource.customLists().let { addNetworkChannels(it) }
    } cacheSource {
        // Sorting by id happens only on the database path, so network custom lists keep the order
        // the server returned.
        channelsDbSource.customLists()?.let { addCachedChannels(it) }?.takeIfContainsChannels()?.sortedBy(HomeSegment.CustomList::id)
    } persist channelsDbSource::persistSegments).get()

    suspend fun sliders(): List<HomeSegment.Slider> = (cacheable {
        channelsNetworkSource.sliders().let { addNetworkChannels(it, true) }
    } cacheSource {
        channelsDbSource.sliders()?.let { addCachedChannels(it, true) }?.takeIfContainsChannels()
    } persist channelsDbSource::persistSegments).get()

    suspend fun channelsOf(groupId: Int): List<ChannelEntity> = channelsDbSource.channelsOf(groupId)

    /**
     * This throws NullPointerException when no channel with this id is stored.
     */
    suspend fun channelOfId(channelId: Int): ChannelEntity = channelsDbSource.channelOfId(channelId)!!

    private suspend fun <T : HomeSegment> addNetworkChannels(list: List<T>, reverse: Boolean = false) = list.apply {
        onEach { addNetworkChannels(it, reverse) }
    }

    private suspend fun <T : HomeSegment> addNetworkChannels(segment: T, reverse: Boolean = false) {
        channelsNetworkSource.channelsOf(segment)?.let { if (reverse) it.reversed() else it }.also {
            // A null network result returns from the function here, so nothing is persisted and
            // the segment keeps its previous channels.
            channelsDbSource.persistChannels(it ?: return)
        }?.also {
            segment.channels = it
        }
    }

    private suspend fun <T : HomeSegment> addCachedChannels(list: List<T>, reverse: Boolean = false) = list.apply {
        onEach { segment ->
            segment.channels = channelsDbSource.segmentChannelsOf(segment.id).let { if (reverse) it.reversed() else it }
        }
    }

    // Keeps the list only when every segment in it has at least one channel.
    private fun <E : HomeSegment> List<E>?.takeIfContainsChannels() = takeIf { it?.all { it.channels.isNotEmpty() } ?: false }
}
