/*
 * Room data access for single_choice_settings rows, mirroring the multi-choice DAO: suspend
 * update, full read and lookup by key, plus a flowAll stream that Room re-emits whenever the table
 * changes.
 */
package iq.almanasa.android.data.settings.local.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import iq.almanasa.android.data.local.db.BaseDao
import iq.almanasa.android.data.settings.local.entity.SingleChoiceSettingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SingleChoiceSettingsDao: BaseDao<SingleChoiceSettingsEntity> {
    @Update
    @JvmSuppressWildcards
    suspend fun update(subtitlesSettingsEntity: SingleChoiceSettingsEntity)

    @Query("SELECT * FROM single_choice_settings")
    @JvmSuppressWildcards
    suspend fun getAll(): List<SingleChoiceSettingsEntity>

    @Query("SELECT * FROM single_choice_settings WHERE :key = `key` LIMIT 1")
    @JvmSuppressWildcards
    suspend fun get(key: String): SingleChoiceSettingsEntity?

    @Query("SELECT * FROM single_choice_settings")
    @JvmSuppressWildcards
    fun flowAll(): Flow<List<SingleChoiceSettingsEntity>>
}
