/*
 * Room row storing one boolean setting value under its unique key.
 */
package iq.almanasa.android.data.settings.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "binary_settings")
data class BinarySettingsEntity(
    @PrimaryKey val key: String,
    val value: Boolean
)
