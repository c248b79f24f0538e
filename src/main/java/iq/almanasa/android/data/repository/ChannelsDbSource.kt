/*
 * Reads and writes channels and HomeSegment data through three DAOs, running each database call on
 * Dispatchers.IO. Segment reads share one private helper that turns a failing query into an empty
 * list. The public readers map those rows to HomeSegment subtypes and return nullable lists
 * instead of throwing. Saving channels writes the same input list into both the segment-channel
 * table and the channel table.
 */
package iq.almanasa.android.data.repository

import iq.almanasa.android.data.local.db.ChannelsDao
import iq.almanasa.android.data.local.db.SegmentChannelDao
import iq.almanasa.android.data.local.db.SegmentsDao
import iq.almanasa.android.domain.model.ChannelEntity
import iq.almanasa.android.domain.model.HomeSegment
import iq.almanasa.android.domain.model.SegmentChannelEntity
import iq.almanasa.android.domain.model.SegmentEntity
import iq.almanasa.android.domain.model.SegmentType
import iq.almanasa.android.domain.model.channelEntity
import iq.almanasa.android.domain.model.entity
import iq.almanasa.android.domain.model.segments
import iq.almanasa.android.utils.takeIfNotEmpty
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ChannelsDbSource @Inject constructor(
    private val channelsDao: ChannelsDao,
    private val segmentChannelDao: SegmentChannelDao,
    private val segmentsDao: SegmentsDao
) {
    // ---------- channels ----------

    suspend fun channelOfId(channelId: Int): ChannelEntity? = withContext(Dispatchers.IO) {
        channelsDao.channel(channelId)
    }

    suspend fun channelsOf(groupId: Int): List<ChannelEntity> = withContext(Dispatchers.IO) {
        channelsDao.channelsOf(groupId)
    }

    // ---------- segments ----------

    suspend fun customLists(): List<HomeSegment.CustomList>? = segmentOf(SegmentType.Logos)
        .toMutableList()
        .apply { addAll(segmentOf(SegmentType.Detailed)); addAll(segmentOf(SegmentType.Staggered)) }
        .takeIfNotEmpty()
        ?.segments<HomeSegment.CustomList>()
        ?.sortedBy { it.id }

    /**
     * Unlike customLists, which merges three segment types and sorts them by id, no sortedBy is
     * applied here or in sliders.
     */
    suspend fun groups(): List<HomeSegment.Group>? = segmentOf(SegmentType.Group)
        .takeIfNotEmpty()
        ?.segments()

    suspend fun sliders(): List<HomeSegment.Slider>? = segmentOf(SegmentType.Slider)
        .takeIfNotEmpty()
        ?.segments()

    // ---------- persistence ----------

    suspend fun persistChannels(channels: List<SegmentChannelEntity>): Unit = withContext(Dispatchers.IO) {
        // Each SegmentChannelEntity is also converted with channelEntity(), so one input list
        // fills both tables.
        segmentChannelDao.insertAll(channels)
        channelsDao.insertAll(channels.map { it.channelEntity() })
    }

    suspend fun persistSegments(list: List<HomeSegment>): Unit = withContext(Dispatchers.IO) {
        // Segments are inserted one call at a time, not as a batch.
        list.forEach { segmentsDao.insert(it.entity()) }
    }

    // ---------- segment-channel linking ----------

    suspend fun segmentChannelsOf(segmentId: Int): List<SegmentChannelEntity> = withContext(Dispatchers.IO) {
        // The rows are sorted in memory by ascending sortId, and sortedBy is stable, so equal
        // sortIds keep the DAO's order.
        segmentChannelDao.channelsOf(segmentId).sortedBy { it.sortId }
    }

    // ---------- helpers ----------

    // Failures while reading segments yield an empty list.
    private suspend fun segmentOf(segmentType: SegmentType): List<SegmentEntity> = withContext(Dispatchers.IO) {
        // Any throwable ends in an empty list, so callers cannot tell a failed query from a type
        // with no stored segments.
        runCatching { segmentsDao.segmentsOf(segmentType) }
            .getOrElse { emptyList() }
    }
}
