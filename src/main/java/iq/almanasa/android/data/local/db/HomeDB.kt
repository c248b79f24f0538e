/*
 * Room database that stores channels, segments and the join table linking them, with one DAO per
 * table; SegmentTypeConverter is registered for column conversions.
 */
package iq.almanasa.android.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import iq.almanasa.android.domain.model.ChannelEntity
import iq.almanasa.android.domain.model.SegmentChannelEntity
import iq.almanasa.android.domain.model.SegmentEntity
import iq.almanasa.android.domain.model.SegmentTypeConverter

@Database(
    entities = [ChannelEntity::class, SegmentEntity::class, SegmentChannelEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(SegmentTypeConverter::class)
abstract class HomeDB : RoomDatabase() {
    abstract val channelsDao: ChannelsDao
    abstract val segmentsDao: SegmentsDao
    abstract val segmentChannelDao: SegmentChannelDao
}
