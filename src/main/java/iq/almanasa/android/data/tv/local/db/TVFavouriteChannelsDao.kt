/*
 * Room DAO for the tv_favourite_channel table, with one insert, a delete by id and three reads on
 * the id column; the reads return Flows, which Room re-emits when the table changes.
 */
package iq.almanasa.android.data.tv.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.almanasa.android.data.local.db.BaseDao
import iq.almanasa.android.domain.model.TVFavouriteChannelEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TVFavouriteChannelsDao : BaseDao<TVFavouriteChannelEntity> {

    /**
     * REPLACE means saving a channel whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChannel(favouriteChannel: TVFavouriteChannelEntity)

    @Query("DELETE FROM tv_favourite_channel WHERE id == :channelId")
    fun delete(channelId: String)

    @Query("SELECT * FROM tv_favourite_channel")
    fun getAllTVChannels(): Flow<List<TVFavouriteChannelEntity>>

    @Query("SELECT * FROM tv_favourite_channel WHERE id == :channelId")
    fun getTVChannel(channelId: String): Flow<TVFavouriteChannelEntity?>

    @Query("SELECT EXISTS(SELECT * FROM tv_favourite_channel WHERE id == :channelId)")
    fun isExists(channelId: String): Flow<Boolean>
}
