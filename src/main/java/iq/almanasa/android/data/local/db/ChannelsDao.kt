/*
 * Room DAO for channel rows, with batch insert and lookups by group or id. Batch and single
 * inserts both overwrite conflicting rows.
 */
package iq.almanasa.android.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.almanasa.android.domain.model.ChannelEntity

@Dao
interface ChannelsDao : BaseDao<ChannelEntity> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(channels : List<ChannelEntity>)
    @Query("Select * from channels where groupId = :groupId")
    suspend fun channelsOf(groupId: Int): List<ChannelEntity>
    /**
     * Returns null when no channel has this id.
     */
    @Query("Select * from channels where id = :channelId")
    suspend fun channel(channelId: Int): ChannelEntity?
}
