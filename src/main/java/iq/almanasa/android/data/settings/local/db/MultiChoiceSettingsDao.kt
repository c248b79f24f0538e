/*
 * Room data access for multi_choice_settings rows: suspend calls update one entity, read all rows
 * or fetch one by key, while flowAll streams the table and re-emits when it changes.
 */
package iq.almanasa.android.data.settings.local.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import iq.almanasa.android.data.local.db.BaseDao
import iq.almanasa.android.data.settings.local.entity.MultiChoiceSettingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MultiChoiceSettingsDao: BaseDao<MultiChoiceSettingsEntity> {
    @Update
    @JvmSuppressWildcards
    suspend fun update(multiChoiceSettingsEntity: MultiChoiceSettingsEntity)

    @Query("SELECT * FROM multi_choice_settings")
    @JvmSuppressWildcards
    suspend fun getAll(): List<MultiChoiceSettingsEntity>

    /**
     * Returns null when no row matches the key; LIMIT 1 caps the result at one row.
     */
    @Query("SELECT * FROM multi_choice_settings WHERE :key = `key` LIMIT 1")
    @JvmSuppressWildcards
    suspend fun get(key: String): MultiChoiceSettingsEntity?

    @Query("SELECT * FROM multi_choice_settings")
    @JvmSuppressWildcards
    fun flowAll(): Flow<List<MultiChoiceSettingsEntity>>
}
