/*
 * Room builds this database's implementation. Its one entity sits at schema version 1, and callers
 * reach the rows only through tvFavouriteChannelsDao.
 */
package iq.almanasa.android.data.tv.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import iq.almanasa.android.domain.model.TVFavouriteChannelEntity

/**
 * The favourite live-TV channels, in the table tv_favourite_channel.
 */
@Database(entities = [TVFavouriteChannelEntity::class], version = 1, exportSchema = false)
abstract class TVDB : RoomDatabase() {
    abstract val tvFavouriteChannelsDao: TVFavouriteChannelsDao
}
