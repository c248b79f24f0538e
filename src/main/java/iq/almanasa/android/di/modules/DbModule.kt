/*
 * Builds three Room databases, settings, home and tv, each named with the package-id prefix, and
 * hands out their DAOs. Every DAO provider takes its database from Hilt, so DAOs from the same
 * database share one singleton instance of it. Hilt creates each database only when it, or one of
 * its DAOs, is first requested.
 */
package iq.almanasa.android.di.modules

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.almanasa.android.data.local.db.ChannelsDao
import iq.almanasa.android.data.local.db.HomeDB
import iq.almanasa.android.data.local.db.SegmentChannelDao
import iq.almanasa.android.data.local.db.SegmentsDao
import iq.almanasa.android.data.settings.local.db.BinarySettingsDao
import iq.almanasa.android.data.settings.local.db.MultiChoiceSettingsDao
import iq.almanasa.android.data.settings.local.db.SettingsDb
import iq.almanasa.android.data.settings.local.db.SingleChoiceSettingsDao
import iq.almanasa.android.data.tv.local.db.TVDB
import iq.almanasa.android.data.tv.local.db.TVFavouriteChannelsDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DbModule {

    /**
     * The file name becomes "iq.almanasa.android.settings"; build() does not open the database,
     * which Room opens on first access.
     */
    @Provides
    @Singleton
    fun provideSettingsDB(
        context: Context
    ): SettingsDb =
        Room.databaseBuilder(context, SettingsDb::class.java, "settings".prefixWithPackageId())
            .build()

    @Provides
    @Singleton
    fun provideHomeDB(
        context: Context
    ): HomeDB = Room.databaseBuilder(context, HomeDB::class.java, "home".prefixWithPackageId())
        .build()

    @Provides
    @Singleton
    fun provideTVDB(
        context: Context
    ): TVDB = Room.databaseBuilder(context, TVDB::class.java, "tv".prefixWithPackageId()).build()

    /**
     * Read from the singleton SettingsDb, so all three settings DAOs come from one database.
     */
    @Provides
    @Singleton
    fun provideBinarySettingsDao(
        settingsDb: SettingsDb
    ): BinarySettingsDao = settingsDb.binarySettingsDao

    @Provides
    @Singleton
    fun provideSingleChoiceSettingsDao(
        settingsDb: SettingsDb
    ): SingleChoiceSettingsDao = settingsDb.singleChoiceSettingsDao

    @Provides
    @Singleton
    fun provideMultiChoiceSettingsDao(
        settingsDb: SettingsDb
    ): MultiChoiceSettingsDao = settingsDb.multiChoiceSettingsDao

    /**
     * Channel, segment and segment-channel DAOs all come from the one HomeDB instance.
     */
    @Provides
    @Singleton
    fun provideChannelsDao(
        homeDB: HomeDB
    ): ChannelsDao = homeDB.channelsDao

    @Provides
    @Singleton
    fun provideSegmentsDao(
        homeDB: HomeDB
    ): SegmentsDao = homeDB.segmentsDao

    @Provides
    @Singleton
    fun provideSegmentChannelsDao(
        homeDB: HomeDB
    ): SegmentChannelDao = homeDB.segmentChannelDao

    /**
     * The favourites DAO is the only one taken from TVDB.
     */
    @Provides
    @Singleton
    fun provideTVFavouriteChannelsDao(
        tvDB: TVDB
    ): TVFavouriteChannelsDao = tvDB.tvFavouriteChannelsDao

}
