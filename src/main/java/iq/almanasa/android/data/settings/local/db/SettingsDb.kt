/*
 * Room database with three settings tables, one per listed entity, handing out one DAO per table
 * through abstract properties that Room implements.
 */
package iq.almanasa.android.data.settings.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import iq.almanasa.android.data.settings.local.entity.BinarySettingsEntity
import iq.almanasa.android.data.settings.local.entity.MultiChoiceSettingsEntity
import iq.almanasa.android.data.settings.local.entity.SingleChoiceSettingsEntity

/**
 * Any change to a listed entity needs a higher version and a migration, since Room checks the
 * stored schema against version 1.
 */
@Database(
    entities = [BinarySettingsEntity::class, SingleChoiceSettingsEntity::class, MultiChoiceSettingsEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * Lets entity fields holding integer lists be stored in a single column.
 */
@TypeConverters(IntegerListToStringConverter::class)
abstract class SettingsDb: RoomDatabase() {
    abstract val binarySettingsDao: BinarySettingsDao
    abstract val singleChoiceSettingsDao: SingleChoiceSettingsDao
    abstract val multiChoiceSettingsDao: MultiChoiceSettingsDao
}
