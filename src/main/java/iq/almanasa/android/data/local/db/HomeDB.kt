package iq.almanasa.android.data.local.db

import androidx.room.RoomDatabase
import dao.PrimaryDao
import dao.SecondaryDao
import dao.TertiaryDao

/**
 * Each DAO is exposed as an abstract property for the database implementation to supply.
 */
abstract class HomeDB : RoomDatabase() {
    abstract val primaryDao: PrimaryDao
    abstract val secondaryDao: SecondaryDao
    abstract val tertiaryDao: TertiaryDao
}
