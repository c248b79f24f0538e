/*
 * Room DAO for segment channel rows, keyed to their segment through segment_id. Rows can be
 * deleted per segment, batch inserted with replace, and read by segment or id.
 */
package iq.almanasa.android.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.almanasa.android.domain.model.SegmentChannelEntity

@Dao
interface SegmentChannelDao : BaseDao<SegmentChannelEntity> {
    /**
     * Deletes every row of the given segment. Unlike the other methods this is not suspend, so it
     * runs on the calling thread.
     */
    @Query("DELETE FROM segment_channels WHERE segment_id = :listId")
    fun remove(listId: Int)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(channels: List<SegmentChannelEntity>)
    @Query("Select * from segment_channels where segment_id = :segmentId")
    suspend fun channelsOf(segmentId: Int): List<SegmentChannelEntity>
    @Query("Select * from segment_channels where id = :channelId")
    suspend fun channelOf(channelId: Int): SegmentChannelEntity?
}
