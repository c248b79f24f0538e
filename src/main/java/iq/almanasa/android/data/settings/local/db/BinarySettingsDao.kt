/*
 * Room data access for the binary_settings table, adding key lookup, full reads and an observable
 * stream on top of BaseDao.
 */
package iq.almanasa.android.data.settings.local.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import iq.almanasa.android.data.local.db.BaseDao
import iq.almanasa.android.data.settings.local.entity.BinarySettingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BinarySettingsDao: BaseDao<BinarySettingsEntity> {
    @Update
    abstract fun update(binarySettingsEntity: BinarySettingsEntity)

    @Query("SELECT * FROM binary_settings")
    abstract fun getAll(): List<BinarySettingsEntity>

    /**
     * LIMIT 1 yields null when no row has this key, and at most one row otherwise.
     */
    @Query("SELECT * FROM binary_settings WHERE :key = `key` LIMIT 1")
    abstract fun get(key: String): BinarySettingsEntity?

    @Query("SELECT * FROM binary_settings")
    abstract fun flowAll(): Flow<List<BinarySettingsEntity>>
}
