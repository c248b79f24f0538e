/*
 * Base Room DAO contract: inserting an entity replaces any row with a conflicting key.
 */
package iq.almanasa.android.data.local.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseDao<Entity> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item : Entity)
}
